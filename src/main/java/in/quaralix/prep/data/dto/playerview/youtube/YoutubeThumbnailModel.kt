package `in`.quaralix.prep.data.dto.playerview.youtube

import com.squareup.moshi.Json as SubscribeButtonOneListener

class YoutubeThumbnailModel {
    /**
     * Only the medium thumbnail is declared; other sizes have no property here.
     */
    @SubscribeButtonOneListener(name = "medium")
    var youtubeMediumModel: YoutubeMediumModel? = null
}
