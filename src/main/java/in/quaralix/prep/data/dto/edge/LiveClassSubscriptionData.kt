/*
 * Moshi-mapped subscription panel with a nullable list of LiveClassSubscriptionDesc items, plus a
 * title, subtitle, logo and two button text and url pairs.
 */
package `in`.quaralix.prep.data.dto.edge

import com.squareup.moshi.Json

class LiveClassSubscriptionData {

    @Json(name = "items")
    var subscriptionDescArrayList: List<LiveClassSubscriptionDesc>? = null

    @Json(name = "title")
    var subscriptionTitle: String = ""

    @Json(name = "subtitle")
    var messageTitle: String = ""

    /**
     * The second url is declared before the first; the JSON key, not declaration order, decides
     * which value lands where.
     */
    @Json(name = "buttonurl2")
    var subcriptionButtonUrlTwo: String = ""

    @Json(name = "buttonurl1")
    var subcriptionButtonUrlOne: String = ""

    @Json(name = "buttontext1")
    var subcriptionButtonTextOne: String = ""

    @Json(name = "buttontext2")
    var subcriptionButtonTextTwo: String = ""

    @Json(name = "logo")
    var subImage: String = ""
}
