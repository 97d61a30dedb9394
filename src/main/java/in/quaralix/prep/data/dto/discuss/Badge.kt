/*
 * Holds a badge name, its level and the next badge, read under the same Gson and Moshi names.
 */
package `in`.quaralix.prep.data.dto.discuss

import com.squareup.moshi.Json
import com.google.gson.annotations.SerializedName

class Badge {
    @SerializedName("badge")
    @Json(name="badge")
    var badge: String? = null

    @SerializedName("level")
    @Json(name="level")
    var level: Int? = null

    @SerializedName("nextbadge")
    @Json(name="nextbadge")
    var nextbadge: String? = null

    /**
     * Prints nextbadge before level, which differs from the field order, and a missing level shows
     * as level=null.
     */
    override fun toString(): String {
        return "{" +
                "badge='" + badge + '\'' +
                ", nextbadge='" + nextbadge + '\'' +
                ", level=" + level +
                '}'
    }
}
