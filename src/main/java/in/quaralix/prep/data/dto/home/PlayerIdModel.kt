package `in`.quaralix.prep.data.dto.home

import com.squareup.moshi.Json as SubscribeButtonOneListener

/**
 * Same fields, keys and "-1" auth default as InstallRefId.
 */
class PlayerIdModel {
    @SubscribeButtonOneListener(name = "auth")
    var isAuthenticated: String = "-1"

    @SubscribeButtonOneListener(name = "ctinfo")
    var cleverTapEvents: Map<String, Any>? = null
}
