/*
 * Describes one quiz as read from JSON: its id, question count, question list, submit URL, time
 * fields and totals. The nullable fields stay null when their keys are missing.
 */
package `in`.quaralix.prep.skholar.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

class QuizModel {

    @SerializedName("done")
    @Json(name = "done")
    var nIsDone: Int? = null

    @SerializedName("numques")
    @Json(name = "numques")
    var nNumOfQuestions: Int? = null

    @SerializedName("qdata")
    @Json(name = "qdata")
    var nQuizData: List<QuizDataModel>? = null

    @SerializedName("quizid")
    @Json(name = "quizid")
    var nQuizId: String? = null

    @SerializedName("submiturl")
    @Json(name = "submiturl")
    var nSubmitUrl: String? = null

    /**
     * Time allotted arrives as a string while time taken is an Int, so the two need converting
     * before they can be compared.
     */
    @SerializedName("timeallotted")
    @Json(name = "timeallotted")
    var nTimeAlloted: String? = null

    /**
     * Non-null with a default of 0, so a response without this key reads as zero rather than null.
     */
    @SerializedName("timetaken")
    @Json(name = "timetaken")
    var nTimeTaken: Int = 0

    @SerializedName("total")
    @Json(name = "total")
    var nTotal: Int = 0
}
