/*
 * Channel-level fields plus tabbed video groups, each a YoutubeAllVideosItem holding its own
 * VideoInfo list.
 */
package `in`.quaralix.prep.data.dto.playerview.youtube

import com.squareup.moshi.Json

class YoutubeAllVideosModel {
    @Json(name = "logo")
    var logo: String? = null

    @Json(name = "channel")
    var channelname: String? = null

    /**
     * Keeps the string -1 when the auth key is absent.
     */
    @Json(name = "auth")
    var isAuthenticated: String = "-1"

    @Json(name = "ctinfo")
    var cleverTapEvents: Map<String, Any>? = null

    @Json(name = "itemlist")
    var itemlist : List<YoutubeAllVideosItem>? =null
}
