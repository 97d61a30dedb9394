/*
 * Holds only the video id, read from the videoId key inside an item's id object.
 */
package `in`.quaralix.prep.data.dto.playerview.youtube

import com.squareup.moshi.Json

class YoutubeIdModel {
    @Json(name = "videoId")
    var videoId: String? = null
}
