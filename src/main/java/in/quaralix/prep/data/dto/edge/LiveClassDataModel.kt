/*
 * Moshi maps the live class payload's short JSON keys onto longer property names; the nested
 * fields stay null when absent.
 */
package `in`.quaralix.prep.data.dto.edge

import com.squareup.moshi.Json

class LiveClassDataModel {
    @Json(name = "ctinfo")
    var cleverTapEvents: Map<String, Any>? = null

    @Json(name = "courses")
    var courses: List<LiveCourseTabModel>? = null

    @Json(name = "subdata")
    var subscriptionData: LiveClassSubscriptionData? = null

    /**
     * Kept as a String that defaults to "-1".
     */
    @Json(name = "auth")
    var isAuthenticated: String = "-1"
}
