package `in`.quaralix.prep.data.dto.edge

import com.squareup.moshi.Json as JsonName

class CourseOverviewModel {
    /**
     * Typed Any, so callers must check its runtime shape before using it.
     */
    @JsonName(name = "data")
    var data: Any? = null

    @JsonName(name = "type")
    var type: String = ""

    @JsonName(name = "title")
     var title: String = ""

    @JsonName(name = "subtitle")
    var subtitle:String =""

    @JsonName(name = "shortdata")
    var shortdata: String =""

    @JsonName(name = "filename")
    var filename:String =""
}
