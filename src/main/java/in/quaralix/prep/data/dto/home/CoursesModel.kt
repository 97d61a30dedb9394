package `in`.quaralix.prep.data.dto.home

import com.squareup.moshi.Json as k_2

/**
 * Each property defaults to an empty string and is declared non-null.
 */
class CoursesModel {

    @k_2(name = "coursename")
    var coursename: String = ""
    @k_2(name = "selected")
    var selected: String = ""
    @k_2(name = "icon")
    var icon: String = ""
    @k_2(name = "heading")
    var heading: String = ""

    // Kotlin property 'description' is mapped to the name 'desc'
    @k_2(name = "desc")
    var description: String = ""
}
