package `in`.quaralix.prep.skholar.data.models

import rc.b_2
import app.json.k_2

class TestDetailStatus {
    @b_2("headertext")
    @k_2(name = "headertext")
    var testHeading:String? = null

    @b_2("nteststext")
    @k_2(name = "nteststext")
    var testCount:String? = null

    @b_2("mockdetails")
    @k_2(name = "mockdetails")
    var testDeatilList: ArrayList<TestDetails> = arrayListOf()
}
