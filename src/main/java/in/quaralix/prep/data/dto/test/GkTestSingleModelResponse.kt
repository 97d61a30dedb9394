/*
 * Wraps one TestSubmitResponse under the gkTestSubmit property.
 */
package `in`.quaralix.prep.data.dto.test

data class GkTestSingleModelResponse(val gkTestSubmit: TestSubmitResponse)
