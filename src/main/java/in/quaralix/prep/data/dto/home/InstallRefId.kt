package `in`.quaralix.prep.data.dto.home

import com.squareup.moshi.Json as SubscribeButtonOneListener

/**
 * The auth value is kept as a String, with "-1" as its default.
 */
class InstallRefId {
    @SubscribeButtonOneListener(name = "auth")
    var isAuthenticated: String = "-1"

    @SubscribeButtonOneListener(name = "ctinfo")
    var cleverTapEvents: Map<String, Any>? = null
}
