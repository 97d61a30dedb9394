/*
 * Maps one quiz from JSON through Moshi names, carrying its questions as QuizDataModel items and
 * extending CommonDataObjects.
 */
package `in`.quaralix.prep.data.dto.currentaffairs

import com.squareup.moshi.Json
import `in`.quaralix.prep.data.dto.CommonDataObjects

class QuizOnDateModel : CommonDataObjects() {

    @Json(name = "numques")
    var numques: Int? = null


    @Json(name = "qdata")
    var qdata: MutableList<QuizDataModel>? = null

    @Json(name = "quizid")
    var quizId: Int = 0
        private set

    /**
     * Private with no other accessor, so the "done" value is read only through getTestStatus,
     * which returns it unchanged.
     */
    @Json(name = "done")
    private var testOver: Int = 0

    @Json(name = "timetaken")
    var timeTaken: Int = 0

    @Json(name = "timeallotted")
    var timeallotted: String? = null

    @Json(name = "total")
    var total: Int = 0

    fun getTestStatus(): Int = testOver

}
