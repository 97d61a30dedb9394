/*
 * Holds the parsed exam list as rows of nullable strings, plus a "default" tab index starting at
 * 0.
 */
package `in`.quaralix.prep.data.dto.mocklanding.mockexams

import `in`.quaralix.prep.data.dto.CommonDataObjects
import com.squareup.moshi.Json

class MockExamsModel : CommonDataObjects() {

    @Json(name = "exams")
    var exams: List<List<String?>?>? = null

    @Json(name = "default")
    var tabIndex = 0
}
