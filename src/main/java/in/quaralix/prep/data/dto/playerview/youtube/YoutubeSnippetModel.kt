package `in`.quaralix.prep.data.dto.playerview.youtube

import com.squareup.moshi.Json as SubscribeButtonOneListener

class YoutubeSnippetModel {
    /**
     * Annotated as publishedAt but named publishDate here; VideoInfo keeps the name publishedAt.
     */
    @SubscribeButtonOneListener(name = "publishedAt")
    var publishDate: String? = null

    @SubscribeButtonOneListener(name = "title")
    var title: String? = null

    @SubscribeButtonOneListener(name = "thumbnails")
    var youtubeThumbnailModel: YoutubeThumbnailModel? = null
}
