package `in`.quaralix.prep.data.dto.currentaffairs

import com.squareup.moshi.Json

class QuizDataModel {

    /**
     * Its annotated name is selopt, not finalAnswer, so renaming the property leaves that name
     * unchanged.
     */
    @Json(name = "copt")
    var copt: Int = 0

    @Json(name = "selopt")
    var finalAnswer: Int = 0

    @Json(name = "qtext")
    var qtext: String? = null

    @Json(name = "soln")
    var soln: String? = null

    @Json(name = "opts")
    var opts: MutableList<String> = mutableListOf()
        private set


    /**
     * These two carry no Json name; selectedOption starts at -1, while the
     * annotated Ints start at 0.
     */
    var lastTime: Long = 0
    var selectedOption: Int = -1
}
