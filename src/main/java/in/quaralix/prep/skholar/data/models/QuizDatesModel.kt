/*
 * Top-level payload for the quiz date list: a title plus DateData months, each holding QuizSummary
 * entries, parsed by Gson or Moshi.
 */
package `in`.quaralix.prep.skholar.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

class QuizDatesModel {
    @SerializedName("datedata")
    @Json(name = "datedata")
    var nDateData: List<DateData>? = null

    @SerializedName("titletext")
    @Json(name = "titletext")
    var nTitleText: String? = null
}
