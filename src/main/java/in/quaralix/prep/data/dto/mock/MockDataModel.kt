/*
 * Mock exam data: CommonDataObjects plus exams, a nullable list of string lists.
 */
package `in`.quaralix.prep.data.dto.mock

import com.squareup.moshi.Json
import `in`.quaralix.prep.data.dto.CommonDataObjects

class MockDataModel : CommonDataObjects() {

    @Json(name = "exams")
    var examsList: List<List<String>>? = null

}
