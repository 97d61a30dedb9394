/*
 * Moshi maps the in-app notification payload. The ptext value is left untyped as Any?, so its
 * shape depends on the JSON.
 */
package `in`.quaralix.prep.data.dto.discuss

import com.squareup.moshi.Json

class InAppNotification {
    @Json(name = "ptext")
    var pText: Any? = null
    @Json(name = "notes")
    var notes: List<List<Any>>? = null
    @Json(name = "numnew")
    var numnew: Int = 0

    @Json(name = "auth")
    var isAuthenticated: String = "-1"

    @Json(name = "ctinfo")
    var cleverTapEvents: Map<String, Any?>? = null

    /**
     * Java-style accessors that read and write the same pText property.
     */
    fun getpText(): Any? {
        return pText
    }

    fun setpText(pText: Any?) {
        this.pText = pText
    }

    /**
     * Omits auth and ctinfo.
     */
    override fun toString(): String {
        return "{" +
                "pText=" + pText +
                ", notes=" + notes +
                ", numnew=" + numnew +
                '}'
    }
}
