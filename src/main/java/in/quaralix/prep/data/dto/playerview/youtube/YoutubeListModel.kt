package `in`.quaralix.prep.data.dto.playerview.youtube

import com.squareup.moshi.Json as SubscribeButtonOneListener

class YoutubeListModel {
    @SubscribeButtonOneListener(name = "channel")
    var channelname: String? = null

    @SubscribeButtonOneListener(name = "logo")
    var logo: String? = null

    /**
     * The default is the string "-1", as in the other models, not an Int.
     */
    @SubscribeButtonOneListener(name = "auth")
    var isAuthenticated: String = "-1"

    @SubscribeButtonOneListener(name = "ctinfo")
    var cleverTapEvents: Map<String, Any>? = null

        @SubscribeButtonOneListener(name = "items")
    var videoListInfo: List<VideoInfo>? =null

    /**
     * Also -1 by default, like VideoInfo.doubts.
     */
    @SubscribeButtonOneListener(name = "doubts")
    var doubts: Int  = -1
}
