package `in`.quaralix.prep.data.dto.discuss

import com.squareup.moshi.Json as k_2

class Categories {
    @k_2(name = "default")
    var default: Int? = null

    @k_2(name = "accesstime")
    var accessTime: String? = null

    /**
     * Inner lists hold untyped elements (Any), so callers must cast each entry by position.
     */
    @k_2(name = "categories")
    var categories: List<List<Any>>? = null

    @k_2(name = "desc")
    var desc: Int? = null

    @k_2(name = "notifications")
    var notifications: String? = null

    @k_2(name = "firstpage")
    var firstPage: String? = null

    @k_2(name = "numnew")
    var numnew: Int = 0

    /**
     * Unlike its neighbours, type carries no annotation and defaults to null.
     */
    var type: String? = null

    /**
     * Non-null string defaulting to "-1"; compare it as text, not as a number.
     */
    @k_2(name = "auth")
    var isAuthenticated: String = "-1"

    @k_2(name = "ctinfo")
    var cleverTapEvents: Map<String, Any?>? = null

    /**
     * Leaves out type, isAuthenticated and cleverTapEvents.
     */
    override fun toString(): String {
        return "{" +
                "_default=" + default +
                ", accessTime='" + accessTime + '\'' +
                ", categories=" + categories +
                ", desc=" + desc +
                ", notifications='" + notifications + '\'' +
                ", firstPage='" + firstPage + '\'' +
                ", numnew=" + numnew +
                '}'
    }
}
