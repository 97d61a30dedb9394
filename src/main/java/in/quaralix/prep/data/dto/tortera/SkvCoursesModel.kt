package `in`.quaralix.prep.data.dto.tortera

import com.squareup.moshi.Json as k_2

/**
 * Both lists default to empty and the strings to "", so an instance built without data never
 * yields null for them.
 */
class SkvCoursesModel
{
    // Typed Any? so a value of any shape is accepted here.
    @k_2(name = "action")
    var action: Any? = null

    @k_2(name = "title")
    var title:String = ""

    @k_2(name = "img")
    var img :String = ""

    @k_2(name = "qualifiers")
    var qualifiers: List<SkvCourseQualifierModel> = emptyList()

    // The Kotlin name differs from the key "pointers"; rename the property without touching the
    // key.
    @k_2(name = "pointers")
    var pointersList: List<String> = emptyList()
}
