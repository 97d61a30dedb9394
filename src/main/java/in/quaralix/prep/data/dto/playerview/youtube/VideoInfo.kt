package `in`.quaralix.prep.data.dto.playerview.youtube

import com.squareup.moshi.Json as SubscribeButtonOneListener

class VideoInfo {
    @SubscribeButtonOneListener(name = "duration")
    var duration: String? = null

    @SubscribeButtonOneListener(name = "payurl")
    var payUrl: String? = null

    @SubscribeButtonOneListener(name = "videoid")
    var videoid: String? = null

    @SubscribeButtonOneListener(name = "title")
    var title: String? = null

    @SubscribeButtonOneListener(name = "publishedAt")
    var publishedAt: String? = null

    @SubscribeButtonOneListener(name = "thumbnail")
    var thumbnail: String? = null

    /**
     * Starts at -1 rather than 0, so a value never assigned differs from a real count of zero.
     */
    @SubscribeButtonOneListener(name = "doubts")
    var doubts: Int = -1
}
