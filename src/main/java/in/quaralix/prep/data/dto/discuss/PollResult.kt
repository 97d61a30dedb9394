/*
 * Holds poll results that both Gson and Moshi can read through paired annotations. The perc and nv
 * properties are mutable lists whose entries may be null.
 */
package `in`.quaralix.prep.data.dto.discuss

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

class PollResult {
    @SerializedName(value = "perc")
    @Json(name = "perc")
    var perc: MutableList<String?>? = null

    @SerializedName(value = "copt")
    @Json(name = "copt")
    var copt: Int? = null

    @SerializedName(value = "nv")
    @Json(name = "nv")
    var nv: MutableList<Int?>? = null

    /**
     * Unannotated, so both parsers expect a JSON key named position.
     */
    var position: String? = null

    @SerializedName(value = "auth")
    @Json(name = "auth")
    var isAuthenticated: String = "-1"

    @SerializedName(value = "ctinfo")
    @Json(name = "ctinfo")
    var cleverTapEvents: Map<String, Any?>? = null

    /**
     * Omits auth and ctinfo; the lists print through their own toString.
     */
    override fun toString(): String {
        return "{" +
                "perc=" + perc +
                ", copt=" + copt +
                ", nv=" + nv +
                ", position='" + position + '\'' +
                '}'
    }
}
