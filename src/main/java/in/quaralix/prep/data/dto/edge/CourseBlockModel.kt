/*
 * Moshi maps the JSON "blocks" array to a nullable list of CourseOverviewModel.
 */
package `in`.quaralix.prep.data.dto.edge

import com.squareup.moshi.Json

class CourseBlockModel {

    @Json(name = "blocks")
    var blocks: List<CourseOverviewModel>? = null
}
