package `in`.quaralix.prep.data.dto.playerview

import com.squareup.moshi.Json as k_2

class VideoListModel {
    @k_2(name = "ctinfo")
    var cleverTapEvents: Map<String, Any>? = null

    /**
     * Both userAgent and isAuthenticated hold the string "-1" until assigned.
     */
    @k_2(name = "agent")
    var userAgent = "-1"

    @k_2(name = "videos")
    var videosList: List<List<String>>? = null

    @k_2(name = "auth")
    var isAuthenticated = "-1"
}
