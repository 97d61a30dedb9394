package `in`.quaralix.prep.data.dto.discuss

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json as k_2

class PollResult {
    /**
     * Mutable lists are shared by reference, so edits by one holder reach every holder.
     */
    @SerializedName(value = "perc")
    @k_2(name = "perc")
    var perc: MutableList<String?>? = null

    @SerializedName(value = "copt")
    @k_2(name = "copt")
    var copt: Int? = null

    /**
     * Entries may be null, so totals must skip them.
     */
    @SerializedName(value = "nv")
    @k_2(name = "nv")
    var nv: MutableList<Int?>? = null

    /**
     * Only field without annotations; it defaults to null.
     */
    var position: String? = null

    @SerializedName(value = "auth")
    @k_2(name = "auth")
    var isAuthenticated: String = "-1"

    @SerializedName(value = "ctinfo")
    @k_2(name = "ctinfo")
    var cleverTapEvents: Map<String, Any?>? = null

    override fun toString(): String {
        return "{" +
                "perc=" + perc +
                ", copt=" + copt +
                ", nv=" + nv +
                ", position='" + position + '\'' +
                '}'
    }
}
