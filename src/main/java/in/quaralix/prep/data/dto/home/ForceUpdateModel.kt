package `in`.quaralix.prep.data.dto.home

import com.squareup.moshi.Json

/**
 * forceUpdateKey and cleverTapEvents stay null until assigned, so callers must null-check them;
 * isAuthenticated starts at "-1".
 */
class ForceUpdateModel {

    /**
     * Kotlin property 'forceUpdateKey' is mapped to the name 'update'
     */
    @Json(name = "update")
    var forceUpdateKey: String? = null

    /**
     * Kotlin property 'isAuthenticated' is mapped to the name 'auth'
     */
    @Json(name = "auth")
    var isAuthenticated: String = "-1"

    /**
     * Kotlin property 'cleverTapEvents' is mapped to the name 'ctinfo'
     */
    @Json(name = "ctinfo")
    var cleverTapEvents: Map<String, Any>? = null
}
