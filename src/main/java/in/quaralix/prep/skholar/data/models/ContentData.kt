/*
 * Holds one content block read from JSON: title, subtitle and date text plus a list of ArticleData
 * entries. Both Gson and Moshi map fields by the annotated keys, and any missing key stays null.
 */
package `in`.quaralix.prep.skholar.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

class ContentData {
    @SerializedName("articles")
    @Json(name = "articles")
    var nArticles: List<ArticleData>? = null

    @SerializedName("datetext")
    @Json(name = "datetext")
    var nDateText: String? = null

    @SerializedName("subtitletext")
    @Json(name = "subtitletext")
    var nSubTitleText: String? = null

    @SerializedName("titletext")
    @Json(name = "titletext")
    var nTitleText: String? = null

}
