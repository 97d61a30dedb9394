package `in`.quaralix.prep.data.dto.mocklanding.mockexams

import `in`.quaralix.prep.data.dto.CommonDataObjects
import com.squareup.moshi.Json as k_2

class MockExamsModel : CommonDataObjects() {

    /**
     * The outer list, each inner list and each string may be null.
     */
    @k_2(name = "exams")
    var exams: List<List<String?>?>? = null

    @k_2(name = "default")
    var tabIndex = 0
}
