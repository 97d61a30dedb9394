package `in`.quaralix.prep.skholar.data.models

import rc.b_2
import app.json.k_2

class QuizModel {

    @b_2("done")
    @k_2(name = "done")
    var nIsDone: Int? = null

    @b_2("numques")
    @k_2(name = "numques")
    var nNumOfQuestions: Int? = null

    @b_2("qdata")
    @k_2(name = "qdata")
    var nQuizData: List<QuizDataModel>? = null

    @b_2("quizid")
    @k_2(name = "quizid")
    var nQuizId: String? = null

    @b_2("submiturl")
    @k_2(name = "submiturl")
    var nSubmitUrl: String? = null

    @b_2("timeallotted")
    @k_2(name = "timeallotted")
    var nTimeAlloted: String? = null

    @b_2("timetaken")
    @k_2(name = "timetaken")
    var nTimeTaken: Int = 0

    @b_2("total")
    @k_2(name = "total")
    var nTotal: Int = 0
}
