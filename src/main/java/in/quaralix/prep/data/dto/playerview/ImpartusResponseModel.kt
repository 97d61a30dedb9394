/*
 * Moshi-mapped player response: a CleverTap event map, a web view URL, and an "auth" string that
 * starts as "-1"; the setter accepts HashMap only.
 */
package `in`.quaralix.prep.data.dto.playerview

import com.squareup.moshi.Json

class ImpartusResponseModel {
    @Json(name = "ctinfo")
    var cleverTapEvents: Map<String, Any>? = null

    @Json(name = "url")
    var webviewUrl: String? = null

    @Json(name = "auth")
    var isAuthenticated = "-1"

    fun setCleverTapEvents(cleverTapEvents: HashMap<String, Any>) {
        this.cleverTapEvents = cleverTapEvents
    }
}
