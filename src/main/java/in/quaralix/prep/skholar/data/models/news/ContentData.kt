/*
 * Holds a news page's title, subtitle and date text together with its ArticleData entries, all
 * mapped by Moshi from JSON keys.
 */
package `in`.quaralix.prep.skholar.data.models.news

import com.squareup.moshi.Json

class ContentData {
    @Json(name = "titletext")
    var nTitleText: String = ""

    @Json(name = "subtitletext")
    var nSubTitleText: String = ""

    @Json(name = "datetext")
    var nDateText: String = ""

    @Json(name = "articles")
    var nArticles: List<ArticleData> = emptyList<ArticleData>()
}
