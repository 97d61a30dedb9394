package `in`.quaralix.prep.data.dto.discuss

import com.squareup.moshi.Json as k_2

class BaseStringDiscuss {
    @k_2(name = "result")
    var result: String? = null

    /**
     * Defaults to null, so readers must handle a missing event map.
     */
    @k_2(name = "ctinfo")
    var cleverTapEvents: Map<String, Any>? = null
}
