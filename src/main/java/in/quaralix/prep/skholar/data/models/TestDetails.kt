package `in`.quaralix.prep.skholar.data.models

import rc.b_2
import app.json.k_2

class TestDetails {
    @b_2("testid")
    @k_2(name = "testid")
    var testId:String? = null

    @b_2("url")
    @k_2(name = "url")
    var testUrl:String? = null

    @b_2("title")
    @k_2(name = "title")
    var testName:String? = null

    @b_2("status")
    @k_2(name = "status")
    var status:String? = null

    @b_2("accuracy")
    @k_2(name = "accuracy")
    var accuracy:String? = null

    @b_2("score")
    @k_2(name = "score")
    var score:String? = null

    @b_2("totalquestions")
    @k_2(name = "totalquestions")
    var totalQuestions:String? = null

    @b_2("totalscore")
    @k_2(name = "totalscore")
    val totalScrore:Int? = 0

    @b_2("totaltime")
    @k_2(name = "totaltime")
    var totalTime:String? = null

    @b_2("correct")
    @k_2(name = "correct")
    val correct:Int? = 0

    @b_2("wrong")
    @k_2(name = "wrong")
    val wrong:Int? = 0
}
