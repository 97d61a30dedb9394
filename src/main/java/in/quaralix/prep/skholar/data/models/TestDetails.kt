/*
 * Describes one test entry: its id, URL, title, status and results. Accuracy, score, question
 * count and time come as strings, while total score, correct and wrong are nullable Ints that
 * default to 0 when their keys are absent.
 */
package `in`.quaralix.prep.skholar.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

class TestDetails {
    @SerializedName("testid")
    @Json(name = "testid")
    var testId:String? = null

    @SerializedName("url")
    @Json(name = "url")
    var testUrl:String? = null

    @SerializedName("title")
    @Json(name = "title")
    var testName:String? = null

    @SerializedName("status")
    @Json(name = "status")
    var status:String? = null

    @SerializedName("accuracy")
    @Json(name = "accuracy")
    var accuracy:String? = null

    @SerializedName("score")
    @Json(name = "score")
    var score:String? = null

    @SerializedName("totalquestions")
    @Json(name = "totalquestions")
    var totalQuestions:String? = null

    /**
     * Declared val, so callers cannot assign it after parsing; this also applies to correct and
     * wrong below.
     */
    @SerializedName("totalscore")
    @Json(name = "totalscore")
    val totalScrore:Int? = 0

    @SerializedName("totaltime")
    @Json(name = "totaltime")
    var totalTime:String? = null

    @SerializedName("correct")
    @Json(name = "correct")
    val correct:Int? = 0

    @SerializedName("wrong")
    @Json(name = "wrong")
    val wrong:Int? = 0
}
