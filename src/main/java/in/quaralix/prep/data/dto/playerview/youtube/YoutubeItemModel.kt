package `in`.quaralix.prep.data.dto.playerview.youtube

import com.squareup.moshi.Json as SubscribeButtonOneListener

class YoutubeItemModel {
    /**
     * Either part may stay null, so check it before reading videoId or title.
     */
    @SubscribeButtonOneListener(name = "id")
    var youtubeIdModel: YoutubeIdModel? = null

    @SubscribeButtonOneListener(name = "snippet")
    var youtubeSnippetModel: YoutubeSnippetModel? = null
}
