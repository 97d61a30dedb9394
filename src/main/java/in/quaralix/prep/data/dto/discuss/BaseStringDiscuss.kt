/*
 * Moshi maps a JSON result string and ctinfo map here; either stays null when absent.
 */
package `in`.quaralix.prep.data.dto.discuss

import com.squareup.moshi.Json

class BaseStringDiscuss {
    @Json(name = "result")
    var result: String? = null

    @Json(name = "ctinfo")
    var cleverTapEvents: Map<String, Any>? = null
}
