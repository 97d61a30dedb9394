package `in`.quaralix.prep.data.dto.discuss

import com.squareup.moshi.Json as SubscribeButtonOneListener
import com.google.gson.annotations.SerializedName as JsonName

class Badge {
    @JsonName("badge")
    @SubscribeButtonOneListener(name="badge")
    var badge: String? = null

    @JsonName("level")
    @SubscribeButtonOneListener(name="level")
    var level: Int? = null

    @JsonName("nextbadge")
    @SubscribeButtonOneListener(name="nextbadge")
    var nextbadge: String? = null

    /**
     * Prints nextbadge before level; a null level shows as null, unquoted.
     */
    override fun toString(): String {
        return "{" +
                "badge='" + badge + '\'' +
                ", nextbadge='" + nextbadge + '\'' +
                ", level=" + level +
                '}'
    }
}
