package `in`.quaralix.prep.skholar.data.models

import rc.b_2
import app.json.k_2

class QuizSummary {
    @b_2("buttontext")
    @k_2(name = "buttontext")
    var nButtonText: String = ""

    @b_2("qdate")
    @k_2(name = "qdate")
    var nQDate: String = ""

    @b_2("quizid")
    @k_2(name = "quizid")
    var nQuizId: String = ""

    @b_2("quiztitle")
    @k_2(name = "quiztitle")
    var nQuizTitle: String = ""

    @b_2("resulttext")
    @k_2(name = "resulttext")
    var nResultText: String = ""

    @b_2("quizmeta")
    @k_2(name = "quizmeta")
    var nQuizMeta: List<QuizMeta>? = null

    var isQuizDone: Boolean = false
}
