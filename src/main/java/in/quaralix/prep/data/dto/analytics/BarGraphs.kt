/*
 * Tags a BarGraphData payload with its graph_type string; the payload may be null.
 */
package `in`.quaralix.prep.data.dto.analytics

import com.squareup.moshi.Json

class BarGraphs {
    @Json(name = "graph_type")
    public var graphType: String = ""

    @Json(name = "graph_data")
    public var graphData: BarGraphData? = null
}
