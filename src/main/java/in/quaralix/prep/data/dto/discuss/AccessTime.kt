/*
 * Holds an access time string and a new-item count, read under the same Gson and Moshi names.
 */
package `in`.quaralix.prep.data.dto.discuss

import com.squareup.moshi.Json
import com.google.gson.annotations.SerializedName

class AccessTime {
    @SerializedName("accesstime")
    @Json(name="accesstime")
    var accessTime: String? = null

    @SerializedName("numnew")
    @Json(name="numnew")
    var numnew: Int = 0

    /**
     * A null accessTime prints as accesstime='null', and the default output is accesstime='null',
     * numnew=0.
     */
    override fun toString(): String {
        return "{" +
                "accesstime='" + accessTime + '\'' +
                ", numnew=" + numnew +
                '}'
    }
}
