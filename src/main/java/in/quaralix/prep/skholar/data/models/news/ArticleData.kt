package `in`.quaralix.prep.skholar.data.models.news

import app.json.k_2

/**
 * Every field defaults to an empty string, never null.
 */
class ArticleData {
    @k_2(name = "topic")
    var nTopic: String = ""

    @k_2(name = "postid")
    var nPostId: String = ""

    @k_2(name = "shortcontent")
    var nShortContent: String = ""
}
