/*
 * Wraps one MockSingleExamDataModel as the only field of a response.
 */
package `in`.quaralix.prep.data.dto.mocklanding.mocksingleexamdata

data class MockSingleExamDataModelResponse(val mockSingleExamDataResponse: MockSingleExamDataModel)
