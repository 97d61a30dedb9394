/*
 * Moshi-mapped popup: category, location, timeout, action, image and action URL strings, plus a
 * nullable list of OfferBannerItem entries read from the items key.
 */
package `in`.quaralix.prep.data.dto.home

import com.squareup.moshi.Json

class PopUpModel {
    @Json(name = "category")
    var categoryInfo: String = ""

    @Json(name = "location")
    var locationInfo: String = ""

    @Json(name = "timeout")
    var timeoutInfo: String = ""

    @Json(name = "action")
    var actionInfo: String = ""

    @Json(name = "image")
    var image: String = ""

    @Json(name = "actionurl")
    var actionUrl: String = ""

    @Json(name = "items")
    var offerBannerItems: List<OfferBannerItem>? = null
}
