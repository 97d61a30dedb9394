/*
 * Top-level payload with a list of id-and-snippet items, plus the auth and ctinfo fields also
 * found in the other list models.
 */
package `in`.quaralix.prep.data.dto.playerview.youtube

import com.squareup.moshi.Json

class YoutubeModel {

    @Json(name = "items")
    var items: ArrayList<YoutubeItemModel>? = null

    @Json(name = "auth")
    var isAuthenticated: String = "-1"

    @Json(name = "ctinfo")
    var cleverTapEvents: Map<String, Any>? = null
}
