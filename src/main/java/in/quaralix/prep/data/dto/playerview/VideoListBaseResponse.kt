/*
 * Wraps one VideoListModel as the only field of a response.
 */
package `in`.quaralix.prep.data.dto.playerview

data class VideoListBaseResponse(val response: VideoListModel)
