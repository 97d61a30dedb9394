package `in`.quaralix.prep.data.dto.playerview.youtube

import com.squareup.moshi.Json as SubscribeButtonOneListener

class YoutubeAllVideosItem {
    /**
     * Annotated as items while the property is allVideosItem; null until assigned.
     */
    @SubscribeButtonOneListener(name = "items")
    var allVideosItem: List<VideoInfo>? = null

    @SubscribeButtonOneListener(name = "tabname")
    var tabname: String? = null
}
