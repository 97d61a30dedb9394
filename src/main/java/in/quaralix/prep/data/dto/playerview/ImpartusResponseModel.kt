package `in`.quaralix.prep.data.dto.playerview

import com.squareup.moshi.Json as k_2

class ImpartusResponseModel {
    @k_2(name = "ctinfo")
    var cleverTapEvents: Map<String, Any>? = null

    @k_2(name = "url")
    var webviewUrl: String? = null

    @k_2(name = "auth")
    var isAuthenticated = "-1"

    /**
     * Takes only a HashMap, though the property holds any Map or null.
     */
    fun setCleverTapEvents(cleverTapEvents: HashMap<String, Any>) {
        this.cleverTapEvents = cleverTapEvents
    }
}
