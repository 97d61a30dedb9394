package `in`.quaralix.prep.skholar.data.models

import rc.b_2
import app.json.k_2

class ArticleData {
    @b_2("postid")
    @k_2(name = "postid")
    var nPostId: String? = null

    @b_2("shortcontent")
    @k_2(name = "shortcontent")
    var nShortContent: String? = null

    @b_2("topic")
    @k_2(name = "topic")
    var nTopic: String? = null
}
