package `in`.quaralix.prep.data.dto.playerview.youtube

import com.squareup.moshi.Json as SubscribeButtonOneListener

class YoutubeIdModel {
    /**
     * The annotation name keeps camel case videoId, unlike the lowercase videoid in VideoInfo.
     */
    @SubscribeButtonOneListener(name = "videoId")
    var videoId: String? = null
}
