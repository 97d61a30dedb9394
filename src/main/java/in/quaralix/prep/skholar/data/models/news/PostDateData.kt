/*
 * Pairs a month label with its list of date strings, both mapped by Moshi.
 */
package `in`.quaralix.prep.skholar.data.models.news

import com.squareup.moshi.Json

class PostDateData {
    @Json(name = "datelist")
    var nDateList: List<String> = emptyList<String>()

    @Json(name = "month")
    var nMonth: String = ""
}
