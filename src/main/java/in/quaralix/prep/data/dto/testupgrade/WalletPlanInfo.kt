package `in`.quaralix.prep.data.dto.testupgrade

import com.squareup.moshi.Json as k_2

class WalletPlanInfo {

    @k_2(name = "auth")
    var isAuthenticated:String = "-1"

    @k_2(name = "urls")
    var planList: List<List<String>>? = null

    /**
     * Values are typed Any, so callers must cast each entry.
     */
    @k_2(name = "ctinfo")
    var cleverTapEvents: Map<String, Any>? = null

}
