/*
 * Wraps a YoutubeModel under the JSON key response.
 */
package `in`.quaralix.prep.data.dto.playerview.youtube

data class YoutubeModelResponse(
    val response: YoutubeModel
)
