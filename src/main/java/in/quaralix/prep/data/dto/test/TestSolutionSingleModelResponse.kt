/*
 * Wraps a TestResponseModel, the same payload type as TestSingleModelResponse.
 */
package `in`.quaralix.prep.data.dto.test

data class TestSolutionSingleModelResponse(val testResponseModel: TestResponseModel)
