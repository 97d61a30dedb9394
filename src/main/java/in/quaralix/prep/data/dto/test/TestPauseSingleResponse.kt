/*
 * Wraps one PauseSubmitResponse under mockSinglePauseResponse.
 */
package `in`.quaralix.prep.data.dto.test

data class TestPauseSingleResponse(val mockSinglePauseResponse: PauseSubmitResponse)
