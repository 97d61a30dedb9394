/*
 * Holds exactly one MockSingleDataModel in a single read-only data class property.
 */
package `in`.quaralix.prep.data.dto.edge

data class MockSingleDataModelResponse(
    val mockSingleDataModelResponse: MockSingleDataModel
)
