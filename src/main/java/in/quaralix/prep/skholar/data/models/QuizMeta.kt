package `in`.quaralix.prep.skholar.data.models

import rc.b_2
import app.json.k_2

class QuizMeta {

    @b_2("text")
    @k_2(name = "text")
    var nText= ""

    @b_2("val")
    @k_2(name = "val")
    var nVal:String = ""
}
