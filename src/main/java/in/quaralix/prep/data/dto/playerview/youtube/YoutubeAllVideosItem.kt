/*
 * One named tab of videos: the tab name plus that tab's list of video entries.
 */
package `in`.quaralix.prep.data.dto.playerview.youtube

import com.squareup.moshi.Json

class YoutubeAllVideosItem {
    @Json(name = "items")
    var allVideosItem: List<VideoInfo>? = null

    @Json(name = "tabname")
    var tabname: String? = null
}
