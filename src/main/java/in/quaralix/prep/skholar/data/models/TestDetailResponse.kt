/*
 * Holds a test detail response: a buy URL, a live test marker and a title, all lateinit, plus an
 * optional TestDetailStatus. Reading any lateinit field whose key the JSON omitted throws
 * UninitializedPropertyAccessException instead of returning null.
 */
package `in`.quaralix.prep.skholar.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

class TestDetailResponse {
    @SerializedName("buyurl")
    @Json(name = "buyurl")
    lateinit var buyUrl:String

    @SerializedName("livetesttaken")
    @Json(name = "livetesttaken")
    lateinit var liveTestTaken:String

    @SerializedName("titletext")
    @Json(name = "titletext")
    lateinit var titleText:String

    @SerializedName("teststatus")
    @Json(name = "teststatus")
    var testStatus:TestDetailStatus? = null
}
