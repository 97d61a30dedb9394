package `in`.quaralix.prep.data.dto.testsummary

import com.squareup.moshi.Json as k_2

class SummeryModel {
    @JvmField
    @k_2(name = "score")
    var scoreList: List<String>? = null
    @JvmField
    @k_2(name = "accuracy")
    var accuracyList: List<String>? = null
    @JvmField
    @k_2(name = "right")
    var rightList: List<String>? = null
    @JvmField
    @k_2(name = "wrong")
    var wrongList: List<String>? = null
    @JvmField
    @k_2(name = "time")
    var timeList: List<String>? = null
    @JvmField
    @k_2(name = "percentile")
    var percentileList: List<String>? = null
}
