/*
 * Moshi-mapped listing whose class list and subject filter default to empty lists, while ctinfo
 * and paymentinfo stay nullable.
 */
package `in`.quaralix.prep.data.dto.edge

import com.squareup.moshi.Json

class LiveClassTodayModel {
    @Json(name = "ctinfo")
    var cleverTapEvents: Map<String, Any>? = null

    @Json(name = "paymentinfo")
    var paymentinfo: List<Any>? = null

    @Json(name = "allclasses")
    var allClassesList: List<TodayAllClassModel> = listOf()

    @Json(name = "subjectslist")
    var filter: List<String> = listOf()

    /**
     * Defaults to 1, unlike LiveCourseDescriptionModel, whose premium starts at -1.
     */
    @Json(name = "premium")
    var premium: Int = 1

    @Json(name = "auth")
    var isAuthenticated: String = "-1"
}
