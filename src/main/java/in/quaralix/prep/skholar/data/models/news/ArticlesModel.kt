/*
 * Pairs an optional content block with the postdates list, which starts empty.
 */
package `in`.quaralix.prep.skholar.data.models.news

import com.squareup.moshi.Json

class ArticlesModel {
    @Json(name = "content")
    var nContent: ContentData? = null

    @Json(name = "postdates")
    var nPostDates: List<PostDateData> = emptyList<PostDateData>()
}
