package `in`.quaralix.prep.data.dto.playerview.youtube

import com.squareup.moshi.Json as SubscribeButtonOneListener

class YoutubeAllVideosModel {
    @SubscribeButtonOneListener(name = "logo")
    var logo: String? = null

    @SubscribeButtonOneListener(name = "channel")
    var channelname: String? = null

    /**
     * The default is the string "-1", not a number, so checks must compare strings.
     */
    @SubscribeButtonOneListener(name = "auth")
    var isAuthenticated: String = "-1"

    @SubscribeButtonOneListener(name = "ctinfo")
    var cleverTapEvents: Map<String, Any>? = null

    @SubscribeButtonOneListener(name = "itemlist")
    var itemlist : List<YoutubeAllVideosItem>? =null
}
