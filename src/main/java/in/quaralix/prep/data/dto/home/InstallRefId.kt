/*
 * Moshi-mapped holder for an auth flag, which defaults to "-1", and an optional ctinfo map.
 */
package `in`.quaralix.prep.data.dto.home

import com.squareup.moshi.Json

class InstallRefId {
    @Json(name = "auth")
    var isAuthenticated: String = "-1"

    @Json(name = "ctinfo")
    var cleverTapEvents: Map<String, Any>? = null
}
