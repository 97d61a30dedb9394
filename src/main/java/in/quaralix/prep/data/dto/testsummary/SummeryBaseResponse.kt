/*
 * Moshi maps the test-summary JSON onto this class. Any key the response leaves out keeps its
 * default, so tableList stays an empty list and both integer flags stay 0.
 */
package `in`.quaralix.prep.data.dto.testsummary

import com.squareup.moshi.Json

class SummeryBaseResponse {
    @Json(name = "analysis")
    var summeryModel: SummeryModel? = null
    /**
     * Each row is a list of string cells, so a caller reads a cell as tableList[row][column].
     */
    @Json(name = "table")
    var tableList:List<List<String>> = ArrayList()

    @Json(name = "usenewtestapp")
    var solutionAppDecideFlag = 0

//  Authentication status reported by the server, "-1" until set.
    @Json(name = "auth")
    var isAuthenticated:String = "-1"

    @Json(name = "webview")
    var detailAnalysisWebView:String? = null

    @Json(name = "showshare")
    var showShareButton = 0

    @Json(name = "solnurl")
    var solutionUrl:String? = null

    @Json(name = "aicoach")
    var aiCoaching:AiCoachingModel? = null

}
