package `in`.quaralix.prep.skholar.data.models

import rc.b_2
import app.json.k_2

class SummeryBaseResponse {
    @b_2("analysis")
    @k_2(name = "analysis")
    var summeryModel: SummeryModel? = null
        private set

    @b_2("table")
    @k_2(name = "table")
    var tableList: ArrayList<ArrayList<String>>? = null
        private set

    @b_2("solnurl")
    @k_2(name = "solnurl")
    var solutionUrl: String? = null
        private set

    @b_2("usenewtestapp")
    @k_2(name = "usenewtestapp")
    var solutionAppDecideFlag: Int = 0
        private set

    @b_2("auth")
    @k_2(name = "auth")
    val isAuthenticated: String? = "-1"

    @b_2("webview")
    @k_2(name = "webview")
    var detailAnalysisWebView:String? =null
        private set

    @b_2("ctinfo")
    @k_2(name = "ctinfo")
    var cleverTapEvents:Map<String?,Any?>? =null

}
