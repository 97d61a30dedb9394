/*
 * Wraps one TestSubmitResponse under singleExamSubmitDataResponse.
 */
package `in`.quaralix.prep.data.dto.test

data class TestSubmitSingleModelResponse(val singleExamSubmitDataResponse: TestSubmitResponse)
