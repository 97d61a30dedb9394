package `in`.quaralix.prep.data.dto.discuss

import com.squareup.moshi.Json as k_2

/**
 * The poll-vote reply: like BaseStringDiscuss, but its result is an array of strings.
 */
class BaseStringArrayDiscuss {
    @k_2(name = "result")
    var result: Array<String>? = null

    @k_2(name = "ctinfo")
    var cleverTapEvents: Map<String, Any>? = null
}
