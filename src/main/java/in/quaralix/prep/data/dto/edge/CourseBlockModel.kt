package `in`.quaralix.prep.data.dto.edge

import com.squareup.moshi.Json as JsonName

class CourseBlockModel {

    /**
     * Left null until assigned, so readers must handle null as well as empty.
     */
    @JsonName(name = "blocks")
    var blocks: List<CourseOverviewModel>? = null
}
