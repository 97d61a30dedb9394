/*
 * Holds a list of untyped mock test section entries.
 */
package `in`.quaralix.prep.data.dto.mock

data class MockTestSectionModelResponse(val mockTestSectionList: List<Any>)
