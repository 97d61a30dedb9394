package `in`.quaralix.prep.data.dto.test

import `in`.quaralix.prep.data.dto.CommonDataObjects
import com.squareup.moshi.Json as k_2

class PauseSubmitResponse : CommonDataObjects() {
    /**
     * Non-null String that starts as "".
     */
    @k_2(name = "status")
    var status = ""
}
