package `in`.quaralix.prep.data.dto.analytics

import com.squareup.moshi.Json as k_2

/**
 * graphType starts as an empty string and graphData as null.
 */
class BarGraphs {
    @k_2(name = "graph_type")
    public var graphType: String = ""

    @k_2(name = "graph_data")
    public var graphData: BarGraphData? = null
}
