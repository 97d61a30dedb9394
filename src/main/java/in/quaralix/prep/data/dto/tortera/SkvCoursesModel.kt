/*
 * Moshi model for an entry with a title, an img string, SkvCourseQualifierModel qualifiers and a
 * list of string pointers.
 */
package `in`.quaralix.prep.data.dto.tortera

import com.squareup.moshi.Json

class SkvCoursesModel
{
    // Typed Any? so the action value can hold any JSON shape, or null.
    @Json(name = "action")
    var action: Any? = null

    @Json(name = "title")
    var title:String = ""

    @Json(name = "img")
    var img :String = ""

    @Json(name = "qualifiers")
    var qualifiers: List<SkvCourseQualifierModel> = emptyList()

    // The JSON key pointers fills pointersList; both lists stay empty when their keys are absent.
    @Json(name = "pointers")
    var pointersList: List<String> = emptyList()
}
