package `in`.quaralix.prep.data.dto.home

import com.squareup.moshi.Json as SubscribeButtonOneListener
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Each field repeats its key in both annotations; keep the two values identical when renaming.
 */
class MenuItemModel {
    @JsonKey(value = "menu_name")
    @SubscribeButtonOneListener(name = "menu_name")
    var menuName: String = ""

    @JsonKey(value = "menu_icon")
    @SubscribeButtonOneListener(name = "menu_icon")
    var menuIcon: String = ""

    @JsonKey(value = "menu_type")
    @SubscribeButtonOneListener(name = "menu_type")
    var menuType: Int = -1

    @JsonKey(value = "action")
    @SubscribeButtonOneListener(name = "action")
    var action: Any? = null
}
