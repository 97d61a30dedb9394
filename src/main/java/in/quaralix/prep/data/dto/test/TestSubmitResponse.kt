/*
 * Moshi model that reads status and quizid.
 */
package `in`.quaralix.prep.data.dto.test

import `in`.quaralix.prep.data.dto.CommonDataObjects
import com.squareup.moshi.Json

class TestSubmitResponse : CommonDataObjects() {
    @Json(name = "status")
    var status: String = ""

    /**
     * The JSON key quizid maps to the camel-case quizId property.
     */
    @Json(name = "quizid")
    var quizId: String = ""
}
