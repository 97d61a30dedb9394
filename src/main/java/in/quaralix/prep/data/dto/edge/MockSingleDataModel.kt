package `in`.quaralix.prep.data.dto.edge

import com.squareup.moshi.Json as JsonName
import `in`.quaralix.prep.data.dto.CommonDataObjects

class MockSingleDataModel :CommonDataObjects(){
    /**
     * The JSON key differs from the property name, so renaming the property leaves the mapping
     * intact.
     */
    @JsonName(name = "bannertestdata")
    var bannerData: List<Map<String, String>>? = null
    @JsonName(name = "usenewapp")
    var usenewapp:Int=-1
    @JsonName(name = "purl")
    var paymentUrl:String=""
    @JsonName(name = "purl2")
    var comboPaymentUrl:String=""
    @JsonName(name = "buy")
    var buyUrl:String=""
    /**
     * Each row is a plain string list, and no column count is enforced, so check each row's size.
     */
    @JsonName(name = "mockdata")
    var mockListDataList:List<List<String>>? =null
    @JsonName(name = "desc")
    var mockDescriptionText:String=""
}
