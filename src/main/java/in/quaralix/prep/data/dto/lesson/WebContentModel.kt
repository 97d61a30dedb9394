package `in`.quaralix.prep.data.dto.lesson

import com.squareup.moshi.Json as k_2
import `in`.quaralix.prep.data.dto.CommonDataObjects

class WebContentModel : CommonDataObjects() {

    /**
     * Starts as an empty string, never null, until it is set.
     */
    @k_2(name = "lessondata")
    var webData: String = ""

}
