/*
 * Moshi-mapped data for one mock exam: "buy" and "icon" strings, rows of "mockdata" strings, and a
 * "usenewapp" string, all null until set.
 */
package `in`.quaralix.prep.data.dto.mocklanding.mocksingleexamdata

import `in`.quaralix.prep.data.dto.CommonDataObjects
import com.squareup.moshi.Json

class MockSingleExamDataModel : CommonDataObjects() {

    @Json(name = "buy")
    var buy: String? = null

    @Json(name = "icon")
    var icon: String? = null

    @Json(name = "mockdata")
    var mockData: List<List<String>>? = null

    @Json(name = "usenewapp")
    var useNewApp: String? = null
}
