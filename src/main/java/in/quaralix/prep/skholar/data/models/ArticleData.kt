/*
 * Holds one article entry read from JSON by Gson or Moshi, with each field bound to its lowercase
 * key and left null when that key is absent.
 */
package `in`.quaralix.prep.skholar.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

class ArticleData {
    @SerializedName("postid")
    @Json(name = "postid")
    var nPostId: String? = null

    @SerializedName("shortcontent")
    @Json(name = "shortcontent")
    var nShortContent: String? = null

    @SerializedName("topic")
    @Json(name = "topic")
    var nTopic: String? = null
}
