/*
 * Holds the per-metric lists from the summary's "analysis" object, one string per entry. @JvmField
 * exposes each one as a plain Java field, and a list stays null when its key is missing.
 */
package `in`.quaralix.prep.data.dto.testsummary

import com.squareup.moshi.Json

class SummeryModel {
    @JvmField
    @Json(name = "score")
    var scoreList: List<String>? = null
    @JvmField
    @Json(name = "accuracy")
    var accuracyList: List<String>? = null
    @JvmField
    @Json(name = "right")
    var rightList: List<String>? = null
    @JvmField
    @Json(name = "wrong")
    var wrongList: List<String>? = null
    @JvmField
    @Json(name = "time")
    var timeList: List<String>? = null
    @JvmField
    @Json(name = "percentile")
    var percentileList: List<String>? = null
}
