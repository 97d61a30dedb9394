/*
 * Immutable data class wrapping a single LiveClassTodayModel value.
 */
package `in`.quaralix.prep.data.dto.edge

data class LiveClassTodayModelResponse(val liveClassTodayModelResponse: LiveClassTodayModel)
