/*
 * Moshi-mapped video list: a CleverTap event map, "agent" and "auth" strings starting as "-1", and
 * rows of video strings.
 */
package `in`.quaralix.prep.data.dto.playerview

import com.squareup.moshi.Json

class VideoListModel {
    @Json(name = "ctinfo")
    var cleverTapEvents: Map<String, Any>? = null

    @Json(name = "agent")
    var userAgent = "-1"

    @Json(name = "videos")
    var videosList: List<List<String>>? = null

    @Json(name = "auth")
    var isAuthenticated = "-1"
}
