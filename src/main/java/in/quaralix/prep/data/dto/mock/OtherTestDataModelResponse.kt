/*
 * Wraps one OtherTestDataModel as the single value of a response.
 */
package `in`.quaralix.prep.data.dto.mock

data class OtherTestDataModelResponse(val otherTestDataModelResponse: OtherTestDataModel)
