/*
 * Wraps one MockExamsModel as the only field of a response.
 */
package `in`.quaralix.prep.data.dto.mocklanding.mockexams

data class MockExamsModelResponse(val mockExamsResponse: MockExamsModel)
