package `in`.quaralix.prep.data.dto.edge

import com.squareup.moshi.Json as JsonName
import `in`.quaralix.prep.data.dto.CommonDataObjects

class LiveCourseDescriptionModel : CommonDataObjects() {
    @JsonName(name = "classinfo")
    var classinfo: List<List<Any>>? = null

    @JsonName(name = "courseincludes")
    var courseincludes: List<List<String>>? = null

    /**
     * Has no JsonName, unlike its neighbours, so it stays null until set in code.
     */
    var faqExpandStatus: List<Boolean>? = null

    @JsonName(name = "mentors")
    var mentors: List<List<String>>? = null

    /**
     * The JSON key is capitalised "Overview", unlike the lowercase property name.
     */
    @JsonName(name = "Overview")
    var overview: CourseBlockModel? = null

    @JsonName(name = "paymentinfo")
    var paymentinfo: List<Any>? = null

    @JsonName(name = "default")
    var _default: String = ""

    @JsonName(name = "premium")
    var premium: Int = -1
}
