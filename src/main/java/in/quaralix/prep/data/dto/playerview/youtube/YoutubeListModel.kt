/*
 * Flat list payload with channel fields, one VideoInfo list and a doubts value, unlike the tab
 * groups in YoutubeAllVideosModel.
 */
package `in`.quaralix.prep.data.dto.playerview.youtube

import com.squareup.moshi.Json

class YoutubeListModel {
    @Json(name = "channel")
    var channelname: String? = null

    @Json(name = "logo")
    var logo: String? = null

    @Json(name = "auth")
    var isAuthenticated: String = "-1"

    @Json(name = "ctinfo")
    var cleverTapEvents: Map<String, Any>? = null

        @Json(name = "items")
    var videoListInfo: List<VideoInfo>? =null

    /**
     * Defaults to -1 when the key is missing, just as auth defaults to the string -1.
     */
    @Json(name = "doubts")
    var doubts: Int  = -1
}
