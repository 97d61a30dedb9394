/*
 * Holds the analysis section of a result response as six lists of strings: time, score, right,
 * wrong, accuracy and percentile. Each setter is private, so the lists are filled only by Gson or
 * Moshi during parsing, and any list whose key is missing stays null.
 */
package `in`.quaralix.prep.skholar.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

class SummeryModel {
    @SerializedName("time")
    @Json(name = "time")
    var timeList: ArrayList<String>? = null
        private set

    @SerializedName("score")
    @Json(name = "score")
    var scoreList: ArrayList<String>? = null
        private set

    @SerializedName("right")
    @Json(name = "right")
    var rightList: ArrayList<String>? = null
        private set

    @SerializedName("wrong")
    @Json(name = "wrong")
    var wrongList: ArrayList<String>? = null
        private set

    @SerializedName("accuracy")
    @Json(name = "accuracy")
    var accuracyList: ArrayList<String>? = null
        private set

    @SerializedName("percentile")
    @Json(name = "percentile")
    var percentileList: ArrayList<String>? = null
        private set
}
