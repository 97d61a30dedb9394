package `in`.quaralix.prep.skholar.data.models

import rc.b_2
import app.json.k_2

class TestDetailResponse {
    @b_2("buyurl")
    @k_2(name = "buyurl")
    lateinit var buyUrl:String

    @b_2("livetesttaken")
    @k_2(name = "livetesttaken")
    lateinit var liveTestTaken:String

    @b_2("titletext")
    @k_2(name = "titletext")
    lateinit var titleText:String

    @b_2("teststatus")
    @k_2(name = "teststatus")
    var testStatus:TestDetailStatus? = null
}
