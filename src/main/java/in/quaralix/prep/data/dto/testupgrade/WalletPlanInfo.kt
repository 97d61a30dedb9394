/*
 * Moshi model of wallet plan data: an auth string defaulting to "-1", plan rows of strings, and an
 * event map.
 */
package `in`.quaralix.prep.data.dto.testupgrade

import com.squareup.moshi.Json

class WalletPlanInfo {

    @Json(name = "auth")
    var isAuthenticated:String = "-1"

    @Json(name = "urls")
    var planList: List<List<String>>? = null

    @Json(name = "ctinfo")
    var cleverTapEvents: Map<String, Any>? = null

}
