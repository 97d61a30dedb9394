package `in`.quaralix.prep.data.dto.home

import com.squareup.moshi.Json

/**
 * Each property defaults to an empty string and is declared non-null.
 */
class CoursesModel {

    @Json(name = "coursename")
    var coursename: String = ""
    @Json(name = "selected")
    var selected: String = ""
    @Json(name = "icon")
    var icon: String = ""
    @Json(name = "heading")
    var heading: String = ""

    // Kotlin property 'description' is mapped to the name 'desc'
    @Json(name = "desc")
    var description: String = ""
}
