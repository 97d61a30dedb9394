/*
 * Moshi maps the discussion categories payload onto mutable properties. Keys missing from the JSON
 * keep their initializers, so numnew reads 0 and auth reads "-1".
 */
package `in`.quaralix.prep.data.dto.discuss

import com.squareup.moshi.Json

class Categories {
    @Json(name = "default")
    var default: Int? = null

    @Json(name = "accesstime")
    var accessTime: String? = null

    /**
     * Each inner list is one untyped row, so callers must cast its elements.
     */
    @Json(name = "categories")
    var categories: List<List<Any>>? = null

    @Json(name = "desc")
    var desc: Int? = null

    @Json(name = "notifications")
    var notifications: String? = null

    @Json(name = "firstpage")
    var firstPage: String? = null

    @Json(name = "numnew")
    var numnew: Int = 0

    var type: String? = null

    @Json(name = "auth")
    var isAuthenticated: String = "-1"

    @Json(name = "ctinfo")
    var cleverTapEvents: Map<String, Any?>? = null

    /**
     * Leaves out type, auth and ctinfo, and labels default as _default.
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
