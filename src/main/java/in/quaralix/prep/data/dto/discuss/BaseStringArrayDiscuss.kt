package `in`.quaralix.prep.data.dto.discuss

import com.squareup.moshi.Json

/**
 * The poll-vote reply: like BaseStringDiscuss, but its result is an array of strings.
 */
class BaseStringArrayDiscuss {
    @Json(name = "result")
    var result: Array<String>? = null

    @Json(name = "ctinfo")
    var cleverTapEvents: Map<String, Any>? = null
}
