/*
 * Title, publish date and nested thumbnail set for one item; the date is kept as an unparsed
 * string.
 */
package `in`.quaralix.prep.data.dto.playerview.youtube

import com.squareup.moshi.Json

class YoutubeSnippetModel {
    @Json(name = "publishedAt")
    var publishDate: String? = null

    @Json(name = "title")
    var title: String? = null

    @Json(name = "thumbnails")
    var youtubeThumbnailModel: YoutubeThumbnailModel? = null
}
