/*
 * Test listing data on top of CommonDataObjects, with a description, purchase and payment URLs,
 * exams of any element type and banner entries as string maps.
 */
package `in`.quaralix.prep.data.dto.mock

import com.squareup.moshi.Json
import `in`.quaralix.prep.data.dto.CommonDataObjects

class OtherTestDataModel : CommonDataObjects() {

    @Json(name = "desc")
    var mockDescriptionText: String = ""

    @Json(name = "buy")
    var buyUrl: String = ""

    @Json(name = "purl2")
    var comboPaymentUrl: String = ""

    @Json(name = "purl")
    var paymentUrl: String = ""

    var usenewapp: Int = 0

    @Json(name = "exams")
    var examsList: List<Any>? = null

    @Json(name = "bannertestdata")
    var bannerData: List<Map<String, String>>? = null

}
