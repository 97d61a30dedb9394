/*
 * Moshi-parsed article body: style and html, both empty strings when absent.
 */
package `in`.quaralix.prep.skholar.data.models.articledetails

import com.squareup.moshi.Json

class ArticleDetailModel()
{
    @Json(name = "style")
    var style: String = "";
    @Json(name = "html")
    var html: String = "";
}
