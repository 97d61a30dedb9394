/*
 * Holds wallet data that Moshi fills from the JSON keys named in each @Json annotation, such as
 * buyurl, timeleft and balance.
 */
package `in`.quaralix.prep.data.dto.home

import com.squareup.moshi.Json

class WalletInfo {

    @Json(name = "buyurl")
    var walletOfferUrl: String? = null

    @Json(name = "icon")
    var walletImageUrl: String = "nodata"

    @Json(name = "timeleft")
    var walletExpireTime: Long = 0

    @Json(name = "curtime")
    var walletCurrentTime: Long = 0

    @Json(name = "balance")
    var walletBalance: String? = null

    @Json(name = "first")
    var hideTime: Int = 0

    /**
     * Kept as a string, starting at "-1" until a value is read.
     */
    @Json(name = "auth")
    var isAuthenticated: String = "-1"

    @Json(name = "ctinfo")
    var cleverTapEvents: Map<String, Any>? = null

}
