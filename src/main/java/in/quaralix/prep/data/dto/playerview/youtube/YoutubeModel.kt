package `in`.quaralix.prep.data.dto.playerview.youtube

import com.squareup.moshi.Json as SubscribeButtonOneListener

class YoutubeModel {

    /**
     * Declared as ArrayList, not List, unlike the item lists in the other models.
     */
    @SubscribeButtonOneListener(name = "items")
    var items: ArrayList<YoutubeItemModel>? = null

    @SubscribeButtonOneListener(name = "auth")
    var isAuthenticated: String = "-1"

    @SubscribeButtonOneListener(name = "ctinfo")
    var cleverTapEvents: Map<String, Any>? = null
}
