package `in`.quaralix.prep.data.dto.home

import com.squareup.moshi.Json as k_2

/**
 * Values stay at these defaults until set: icon "nodata", auth "-1", both times 0.
 */
class WalletInfo {

    @k_2(name = "buyurl")
    var walletOfferUrl: String? = null

    @k_2(name = "icon")
    var walletImageUrl: String = "nodata"

    @k_2(name = "timeleft")
    var walletExpireTime: Long = 0

    @k_2(name = "curtime")
    var walletCurrentTime: Long = 0

    @k_2(name = "balance")
    var walletBalance: String? = null

    @k_2(name = "first")
    var hideTime: Int = 0

    @k_2(name = "auth")
    var isAuthenticated: String = "-1"

    @k_2(name = "ctinfo")
    var cleverTapEvents: Map<String, Any>? = null

}
