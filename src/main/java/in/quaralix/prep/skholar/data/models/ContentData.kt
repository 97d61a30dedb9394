package `in`.quaralix.prep.skholar.data.models

import rc.b_2
import app.json.k_2

class ContentData {
    @b_2("articles")
    @k_2(name = "articles")
    var nArticles: List<ArticleData>? = null

    @b_2("datetext")
    @k_2(name = "datetext")
    var nDateText: String? = null

    @b_2("subtitletext")
    @k_2(name = "subtitletext")
    var nSubTitleText: String? = null

    @b_2("titletext")
    @k_2(name = "titletext")
    var nTitleText: String? = null

}
