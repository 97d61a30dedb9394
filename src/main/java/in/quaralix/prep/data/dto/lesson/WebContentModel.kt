/*
 * Lesson content from CommonDataObjects plus the lessondata string, empty until read.
 */
package `in`.quaralix.prep.data.dto.lesson

import com.squareup.moshi.Json
import `in`.quaralix.prep.data.dto.CommonDataObjects

class WebContentModel : CommonDataObjects() {

    @Json(name = "lessondata")
    var webData: String = ""

}
