/*
 * Moshi maps itemtext and itemicon to two strings, both empty by default.
 */
package `in`.quaralix.prep.data.dto.edge

import com.squareup.moshi.Json

class LiveClassSubscriptionDesc {
    @Json(name = "itemtext")
    var descTitle: String = ""

    @Json(name = "itemicon")
    var decIcon: String = ""
}
