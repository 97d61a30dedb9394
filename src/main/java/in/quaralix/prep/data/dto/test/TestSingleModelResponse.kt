/*
 * Wraps one TestResponseModel under mockSingleExamDataResponse.
 */
package `in`.quaralix.prep.data.dto.test

data class TestSingleModelResponse(val mockSingleExamDataResponse: TestResponseModel)
