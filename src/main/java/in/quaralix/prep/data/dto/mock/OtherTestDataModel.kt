package `in`.quaralix.prep.data.dto.mock

import com.squareup.moshi.Json as k_2
import `in`.quaralix.prep.data.dto.CommonDataObjects

class OtherTestDataModel : CommonDataObjects() {

    @k_2(name = "desc")
    var mockDescriptionText: String = ""

    @k_2(name = "buy")
    var buyUrl: String = ""

    /**
     * Named "purl2", which is distinct from "purl" on paymentUrl below.
     */
    @k_2(name = "purl2")
    var comboPaymentUrl: String = ""

    @k_2(name = "purl")
    var paymentUrl: String = ""

    var usenewapp: Int = 0

    @k_2(name = "exams")
    var examsList: List<Any>? = null

    @k_2(name = "bannertestdata")
    var bannerData: List<Map<String, String>>? = null

}
