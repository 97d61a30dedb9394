package `in`.quaralix.prep.skholar.data.models.articles

import `in`.quaralix.prep.skholar.data.models.ContentData
import `in`.quaralix.prep.skholar.data.models.PostDateData
import rc.b_2
import app.json.k_2

class ArticlesModel
{
    // Both properties default to null, so callers must handle either one being absent.
    @b_2("postdates")
    @k_2(name = ["postdates"])
    var nPostDates : List<PostDateData>? = null

    @b_2("content")
    @k_2(name = ["content"])
    var nContent : ContentData? = null
}
