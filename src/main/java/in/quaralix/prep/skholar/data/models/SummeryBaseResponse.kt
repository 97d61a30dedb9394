/*
 * Wraps a result analysis response: a SummeryModel, a table of string rows, a solution URL, a flag
 * that picks how the solution is opened, an auth marker, a web view URL and a map of event data.
 * Most setters are private, so only deserialization fills those fields.
 */
package `in`.quaralix.prep.skholar.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

class SummeryBaseResponse {
    @SerializedName("analysis")
    @Json(name = "analysis")
    var summeryModel: SummeryModel? = null
        private set

    /**
     * Rows of string cells, each inner list being one row.
     */
    @SerializedName("table")
    @Json(name = "table")
    var tableList: ArrayList<ArrayList<String>>? = null
        private set

    @SerializedName("solnurl")
    @Json(name = "solnurl")
    var solutionUrl: String? = null
        private set

    @SerializedName("usenewtestapp")
    @Json(name = "usenewtestapp")
    var solutionAppDecideFlag: Int = 0
        private set

    /**
     * Defaults to "-1" when the key is absent.
     */
    @SerializedName("auth")
    @Json(name = "auth")
    val isAuthenticated: String? = "-1"

    @SerializedName("webview")
    @Json(name = "webview")
    var detailAnalysisWebView:String? =null
        private set

    /**
     * An open-ended map of keys to untyped values, with a public setter unlike most other fields
     * here.
     */
    @SerializedName("ctinfo")
    @Json(name = "ctinfo")
    var cleverTapEvents:Map<String?,Any?>? =null

}
