/*
 * Parsed article listing: post dates and content, read under the keys "postdates" and "content" by
 * Gson or Moshi.
 */
package `in`.quaralix.prep.skholar.data.models.articles

import `in`.quaralix.prep.skholar.data.models.ContentData
import `in`.quaralix.prep.skholar.data.models.PostDateData
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

class ArticlesModel
{
    @SerializedName("postdates")
    @Json(name = "postdates")
    var nPostDates : List<PostDateData>? = null

    @SerializedName("content")
    @Json(name = "content")
    var nContent : ContentData? = null
}
