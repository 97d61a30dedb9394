package `in`.quaralix.prep.data.dto.edge

import com.squareup.moshi.Json
import `in`.quaralix.prep.data.dto.CommonDataObjects

class LiveCourseDescriptionModel : CommonDataObjects() {
    @Json(name = "classinfo")
    var classinfo: List<List<Any>>? = null

    @Json(name = "courseincludes")
    var courseincludes: List<List<String>>? = null

    /**
     * Has no Json annotation, unlike its neighbours, so it stays null until set in code.
     */
    var faqExpandStatus: List<Boolean>? = null

    @Json(name = "mentors")
    var mentors: List<List<String>>? = null

    /**
     * The JSON key is capitalised "Overview", unlike the lowercase property name.
     */
    @Json(name = "Overview")
    var overview: CourseBlockModel? = null

    @Json(name = "paymentinfo")
    var paymentinfo: List<Any>? = null

    @Json(name = "default")
    var _default: String = ""

    @Json(name = "premium")
    var premium: Int = -1
}
