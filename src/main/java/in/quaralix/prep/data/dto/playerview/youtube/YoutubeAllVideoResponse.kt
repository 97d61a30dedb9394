/*
 * Wraps the all-videos payload, which the JSON carries under the key response.
 */
package `in`.quaralix.prep.data.dto.playerview.youtube

data class YoutubeAllVideoResponse(
    val response: YoutubeAllVideosModel
)
