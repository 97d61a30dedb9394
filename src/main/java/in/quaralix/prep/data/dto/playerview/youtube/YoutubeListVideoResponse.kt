/*
 * Wraps a YoutubeListModel under the JSON key response.
 */
package `in`.quaralix.prep.data.dto.playerview.youtube

data class YoutubeListVideoResponse(
    val response: YoutubeListModel
)
