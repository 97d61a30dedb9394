/*
 * Menu entry that both Moshi and Gson can read, since each field carries both annotations with the
 * same JSON key.
 */
package `in`.quaralix.prep.data.dto.home

import com.squareup.moshi.Json
import com.google.gson.annotations.SerializedName

class MenuItemModel {
    @SerializedName(value = "menu_name")
    @Json(name = "menu_name")
    var menuName: String = ""

    @SerializedName(value = "menu_icon")
    @Json(name = "menu_icon")
    var menuIcon: String = ""

    /**
     * Stays -1 when menu_type is absent.
     */
    @SerializedName(value = "menu_type")
    @Json(name = "menu_type")
    var menuType: Int = -1

    @SerializedName(value = "action")
    @Json(name = "action")
    var action: Any? = null
}
