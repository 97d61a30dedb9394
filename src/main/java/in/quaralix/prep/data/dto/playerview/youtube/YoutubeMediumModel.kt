package `in`.quaralix.prep.data.dto.playerview.youtube

import com.squareup.moshi.Json as SubscribeButtonOneListener

class YoutubeMediumModel {
    /**
     * The last step of snippet, thumbnails, medium, url; imageUrl may stay null.
     */
    @SubscribeButtonOneListener(name = "url")
    var imageUrl: String? = null
}
