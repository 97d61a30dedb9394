/*
 * Holds the quizid, timetaken, total and quizinfo values; only quizInfoMap lacks a default and
 * must always be given.
 */
package `in`.quaralix.prep.data.dto.currentaffairs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Makes Moshi use GkTestSubmitDataJsonAdapter for this class instead of reflection.
 */
@JsonClass(generateAdapter = true)
data class GkTestSubmitData(
    @Json(name = "quizid") var quizId: Int = 0,
    @Json(name= "timetaken") var timeTaken: Long = 0,
    @Json(name = "total") var total: Int = 0,
    @Json(name = "quizinfo") var quizInfoMap: Map<String, String>
)
