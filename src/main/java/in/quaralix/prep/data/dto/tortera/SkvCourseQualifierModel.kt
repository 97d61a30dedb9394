/*
 * Moshi-mapped qualifier row with title, status and icon strings, each starting empty.
 */
package `in`.quaralix.prep.data.dto.tortera

import com.squareup.moshi.Json

class SkvCourseQualifierModel {

    @Json(name = "title")
    var title: String = ""

    @Json(name = "status")
    var status: String = ""

    @Json(name = "icon")
    var icon: String = ""
}
