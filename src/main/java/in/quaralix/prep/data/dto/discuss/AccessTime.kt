package `in`.quaralix.prep.data.dto.discuss

import json.SubscribeButtonOneListener
import serialization.JsonName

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
