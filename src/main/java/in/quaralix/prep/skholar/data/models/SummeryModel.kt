package `in`.quaralix.prep.skholar.data.models

import rc.b_2
import app.json.k_2

class SummeryModel {
    @b_2("time")
    @k_2(name = "time")
    var timeList: ArrayList<String>? = null
        private set

    @b_2("score")
    @k_2(name = "score")
    var scoreList: ArrayList<String>? = null
        private set

    @b_2("right")
    @k_2(name = "right")
    var rightList: ArrayList<String>? = null
        private set

    @b_2("wrong")
    @k_2(name = "wrong")
    var wrongList: ArrayList<String>? = null
        private set

    @b_2("accuracy")
    @k_2(name = "accuracy")
    var accuracyList: ArrayList<String>? = null
        private set

    @b_2("percentile")
    @k_2(name = "percentile")
    var percentileList: ArrayList<String>? = null
        private set
}
