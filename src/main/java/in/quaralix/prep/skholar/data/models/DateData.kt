/*
 * Groups under one month the QuizSummary entries listed for it, as read from JSON by Gson or
 * Moshi.
 */
package `in`.quaralix.prep.skholar.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

class DateData {
    @SerializedName("datelist")
    @Json(name = "datelist")
    var nDateList: List<QuizSummary>? = null

    @SerializedName("month")
    @Json(name = "month")
    var nMonth: String? = null

}
