/*
 * Moshi-mapped category entry: a title plus its courses, both starting empty.
 */
package `in`.quaralix.prep.data.dto.tortera

import com.squareup.moshi.Json

class SkvCourseCategoryDataModel {

    @Json(name = "title")
    var title: String = ""

    @Json(name = "coursedata")
    var courseData: List<SkvCoursesModel> = listOf()
}
