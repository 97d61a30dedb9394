package `in`.quaralix.prep.data.dto.edge

import com.squareup.moshi.Json as JsonName

class LiveClassSubscriptionDesc {
    @JsonName(name = "itemtext")
    var descTitle: String = ""

    /**
     * Both fields default to empty strings, so an unset field reads blank.
     */
    @JsonName(name = "itemicon")
    var decIcon: String = ""
}
