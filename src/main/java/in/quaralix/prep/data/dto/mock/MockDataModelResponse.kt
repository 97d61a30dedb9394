/*
 * Wraps one MockDataModel as the single value of a response.
 */
package `in`.quaralix.prep.data.dto.mock

data class MockDataModelResponse(val mockDataModelResponse: MockDataModel)
