/*
 * Holds one article entry mapped by Moshi from the topic, postid and shortcontent keys.
 */
package `in`.quaralix.prep.skholar.data.models.news

import com.squareup.moshi.Json

class ArticleData {
    @Json(name = "topic")
    var nTopic: String = ""

    @Json(name = "postid")
    var nPostId: String = ""

    @Json(name = "shortcontent")
    var nShortContent: String = ""
}
