/*
 * Bar chart payload holding a value map, axis labels, the x-axis maximum and the user and topper
 * totals.
 */
package `in`.quaralix.prep.data.dto.analytics

import com.squareup.moshi.Json

class BarGraphData {
    /**
     * Values are typed Any, so readers must cast each entry.
     */
    @Json(name = "bargraphvals")
    var barGraphVals: Map<String, Any> = emptyMap()

    @Json(name = "xlabel")
    var xlabel: String = ""

    @Json(name = "ylabel")
    var ylabel: String = ""

    @Json(name = "max_xval")
    var max_xval:Double = 0.0

    /**
     * Both total times are kept as strings, not numbers.
     */
    @Json(name = "usertotaltime")
    var userTotalTime: String = ""

    @Json(name = "toppertotaltime")
    var topperTotalTime: String = ""

}
