package `in`.quaralix.prep.skholar.data.models.articledetails

import app.json.k_2

class ArticleDetailModel()
{
    /**
     * Both properties are non-null with empty defaults, so an unset value reads as "".
     */
    @k_2(name = ["style"])
    var style: String = "";
    @k_2(name = ["html"])
    var html: String = "";
}
