/*
 * Moshi maps this payload for a single mock test onto a subclass of CommonDataObjects, adding
 * banner entries as string maps, payment, combo payment and purchase links, rows of mock data as
 * string lists, and a description.
 */
package `in`.quaralix.prep.data.dto.edge

import com.squareup.moshi.Json
import `in`.quaralix.prep.data.dto.CommonDataObjects

class MockSingleDataModel :CommonDataObjects(){
    @Json(name = "bannertestdata")
    var bannerData: List<Map<String, String>>? = null
    @Json(name = "usenewapp")
    var usenewapp:Int=-1
    @Json(name = "purl")
    var paymentUrl:String=""
    @Json(name = "purl2")
    var comboPaymentUrl:String=""
    @Json(name = "buy")
    var buyUrl:String=""
    @Json(name = "mockdata")
    var mockListDataList:List<List<String>>? =null
    @Json(name = "desc")
    var mockDescriptionText:String=""
}
