/*
 * Holds a header, a test count text and the list of TestDetails entries. The list starts empty
 * rather than null, so a response without "mockdetails" still yields an empty list.
 */
package `in`.quaralix.prep.skholar.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

class TestDetailStatus {
    @SerializedName("headertext")
    @Json(name = "headertext")
    var testHeading:String? = null

    @SerializedName("nteststext")
    @Json(name = "nteststext")
    var testCount:String? = null

    @SerializedName("mockdetails")
    @Json(name = "mockdetails")
    var testDeatilList: ArrayList<TestDetails> = arrayListOf()
}
