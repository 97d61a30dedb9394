package `in`.quaralix.prep.data.dto.discuss

import com.squareup.moshi.Json as k_2

class InAppNotification {
    /**
     * Typed Any?, so callers must check the runtime type before use.
     */
    @k_2(name = "ptext")
    var pText: Any? = null
    @k_2(name = "notes")
    var notes: List<List<Any>>? = null
    @k_2(name = "numnew")
    var numnew: Int = 0

    @k_2(name = "auth")
    var isAuthenticated: String = "-1"

    @k_2(name = "ctinfo")
    var cleverTapEvents: Map<String, Any?>? = null

    /**
     * Both explicit accessors read and write the same backing property.
     */
    fun getpText(): Any? {
        return pText
    }

    fun setpText(pText: Any?) {
        this.pText = pText
    }

    override fun toString(): String {
        return "{" +
                "pText=" + pText +
                ", notes=" + notes +
                ", numnew=" + numnew +
                '}'
    }
}
