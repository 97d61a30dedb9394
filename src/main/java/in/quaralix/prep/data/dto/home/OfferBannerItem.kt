/*
 * Moshi-mapped offer banner entry. All its fields, timeout included, are kept as strings and
 * default to empty.
 */
package `in`.quaralix.prep.data.dto.home

import com.squareup.moshi.Json

class OfferBannerItem {
    @Json(name = "actionurl")
    var actionurl: String = ""

    @Json(name = "category")
    var category: String = ""

    @Json(name = "heading")
    var heading: String = ""

    @Json(name = "message")
    var message: String = ""

    @Json(name = "action")
    var action: String = ""

    @Json(name = "timeout")
    var timeout: String = ""
}
