package `in`.quaralix.prep.data.dto.edge

import com.squareup.moshi.Json as JsonName

class LiveClassDataModel {
    @JsonName(name = "ctinfo")
    var cleverTapEvents: Map<String, Any>? = null

    @JsonName(name = "courses")
    var courses: List<LiveCourseTabModel>? = null

    @JsonName(name = "subdata")
    var subscriptionData: LiveClassSubscriptionData? = null

    /**
     * Held as a string, defaulting to "-1" until a value is assigned.
     */
    @JsonName(name = "auth")
    var isAuthenticated: String = "-1"
}
