package `in`.quaralix.prep.skholar.data.models.news

import app.json.k_2

/**
 * nContent may stay null; nPostDates defaults to an empty list.
 */
class ArticlesModel {
    @k_2(name = "content")
    var nContent: ContentData? = null

    @k_2(name = "postdates")
    var nPostDates: List<PostDateData> = emptyList<PostDateData>()
}
