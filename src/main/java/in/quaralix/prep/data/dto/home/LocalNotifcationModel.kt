/*
 * Moshi-mapped auth flag, an optional ctinfo map, and a local notification list that is empty by
 * default.
 */
package `in`.quaralix.prep.data.dto.home

import com.squareup.moshi.Json

class LocalNotifcationModel {
    @Json(name = "auth")
    var isAuthenticated: String = "-1"

    @Json(name = "ctinfo")
    var cleverTapEvents: Map<String, Any>? = null

    @Json(name = "local")
    var local_notification: ArrayList<LocalNotifcation> = arrayListOf()
}
