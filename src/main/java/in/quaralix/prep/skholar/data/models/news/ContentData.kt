package `in`.quaralix.prep.skholar.data.models.news

import app.json.k_2

/**
 * Text fields default to empty strings and nArticles to an empty list.
 */
class ContentData {
    @k_2(name = "titletext")
    var nTitleText: String = ""

    @k_2(name = "subtitletext")
    var nSubTitleText: String = ""

    @k_2(name = "datetext")
    var nDateText: String = ""

    @k_2(name = "articles")
    var nArticles: List<ArticleData> = emptyList<ArticleData>()
}
