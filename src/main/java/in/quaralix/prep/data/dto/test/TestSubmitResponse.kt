package `in`.quaralix.prep.data.dto.test

import `in`.quaralix.prep.data.dto.CommonDataObjects
import com.squareup.moshi.Json as k_2

class TestSubmitResponse : CommonDataObjects() {
    @k_2(name = "status")
    var status: String = ""

    /**
     * The Kotlin name is quizId while the key is "quizid".
     */
    @k_2(name = "quizid")
    var quizId: String = ""
}
