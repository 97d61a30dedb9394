package `in`.quaralix.prep.data.dto.testsummary

import com.squareup.moshi.Json as k_2

class SummeryBaseResponse {
    @k_2(name = "analysis")
    var summeryModel: SummeryModel? = null
    /**
     * Defaults to an empty list, so callers can iterate without a null check.
     */
    @k_2(name = "table")
    var tableList:List<List<String>> = ArrayList()

    /**
     * Integer flag defaulting to 0; its other values are not interpreted here.
     */
    @k_2(name = "usenewtestapp")
    var solutionAppDecideFlag = 0

//  Authentication status reported by the server, "-1" until set.
    @k_2(name = "auth")
    var isAuthenticated:String = "-1"

    @k_2(name = "webview")
    var detailAnalysisWebView:String? = null

    @k_2(name = "showshare")
    var showShareButton = 0

    @k_2(name = "solnurl")
    var solutionUrl:String? = null

    @k_2(name = "aicoach")
    var aiCoaching:AiCoachingModel? = null

}
