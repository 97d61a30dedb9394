package `in`.quaralix.prep.data.dto.analytics

import com.squareup.moshi.Json as k_2

class BarGraphData {
    /**
     * Values are typed Any, so each entry must be cast; starts as an empty map.
     */
    @k_2(name = "bargraphvals")
    var barGraphVals: Map<String, Any> = emptyMap()

    @k_2(name = "xlabel")
    var xlabel: String = ""

    @k_2(name = "ylabel")
    var ylabel: String = ""

    @k_2(name = "max_xval")
    var max_xval:Double = 0.0

    @k_2(name = "usertotaltime")
    var userTotalTime: String = ""

    @k_2(name = "toppertotaltime")
    var topperTotalTime: String = ""

}
