package `in`.quaralix.prep.data.dto.discuss

import com.squareup.moshi.Json as SubscribeButtonOneListener
import com.google.gson.annotations.SerializedName as JsonName

class AccessTime {
    @JsonName("accesstime")
    @SubscribeButtonOneListener(name="accesstime")
    var accessTime: String? = null

    @JsonName("numnew")
    @SubscribeButtonOneListener(name="numnew")
    var numnew: Int = 0

    /**
     * Only accesstime is quoted; a null accessTime prints as 'null'.
     */
    override fun toString(): String {
        return "{" +
                "accesstime='" + accessTime + '\'' +
                ", numnew=" + numnew +
                '}'
    }
}
