/*
 * One item that pairs the nested id object with a snippet carrying the title, publish date and
 * thumbnails.
 */
package `in`.quaralix.prep.data.dto.playerview.youtube

import com.squareup.moshi.Json

class YoutubeItemModel {
    @Json(name = "id")
    var youtubeIdModel: YoutubeIdModel? = null

    @Json(name = "snippet")
    var youtubeSnippetModel: YoutubeSnippetModel? = null
}
