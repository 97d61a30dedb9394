package `in`.quaralix.prep.skholar.data.models

import rc.b_2
import app.json.k_2

class QuizDatesModel {
    @b_2("datedata")
    @k_2(name = "datedata")
    var nDateData: List<DateData>? = null

    @b_2("titletext")
    @k_2(name = "titletext")
    var nTitleText: String? = null
}
