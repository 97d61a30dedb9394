package `in`.quaralix.prep.data.dto.edge

import com.squareup.moshi.Json as JsonName

class LiveClassTodayModel {
    @JsonName(name = "ctinfo")
    var cleverTapEvents: Map<String, Any>? = null

    @JsonName(name = "paymentinfo")
    var paymentinfo: List<Any>? = null

    /**
     * Both lists start empty, not null.
     */
    @JsonName(name = "allclasses")
    var allClassesList: List<TodayAllClassModel> = listOf()

    @JsonName(name = "subjectslist")
    var filter: List<String> = listOf()

    /**
     * premium defaults to 1 here, but to -1 in LiveCourseDescriptionModel.
     */
    @JsonName(name = "premium")
    var premium: Int = 1

    @JsonName(name = "auth")
    var isAuthenticated: String = "-1"
}
