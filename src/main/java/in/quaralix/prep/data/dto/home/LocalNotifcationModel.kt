package `in`.quaralix.prep.data.dto.home

import com.squareup.moshi.Json as SubscribeButtonOneListener

class LocalNotifcationModel {
    @SubscribeButtonOneListener(name = "auth")
    var isAuthenticated: String = "-1"

    @SubscribeButtonOneListener(name = "ctinfo")
    var cleverTapEvents: Map<String, Any>? = null

    /**
     * Starts as an empty list rather than null, so iteration needs no null check.
     */
    @SubscribeButtonOneListener(name = "local")
    var local_notification: ArrayList<LocalNotifcation> = arrayListOf()
}
