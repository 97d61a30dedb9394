package `in`.quaralix.prep.skholar.data.models

import rc.b_2
import app.json.k_2

class ExamList {
    @b_2("examkey")
    @k_2(name = "examkey")
    var examkey: String? = null

    @b_2("dispname")
    @k_2(name = "dispname")
    lateinit var dispname: String
}
