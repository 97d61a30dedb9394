package `in`.quaralix.prep.data.dto.mocklanding.mocksingleexamdata

import `in`.quaralix.prep.data.dto.CommonDataObjects
import com.squareup.moshi.Json as k_2

class MockSingleExamDataModel : CommonDataObjects() {

    @k_2(name = "buy")
    var buy: String? = null

    @k_2(name = "icon")
    var icon: String? = null

    /**
     * Only the outer list may be null; inner lists and strings cannot.
     */
    @k_2(name = "mockdata")
    var mockData: List<List<String>>? = null

    @k_2(name = "usenewapp")
    var useNewApp: String? = null
}
