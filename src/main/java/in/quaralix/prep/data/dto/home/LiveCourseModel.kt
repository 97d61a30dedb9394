/*
 * Moshi-mapped live course cell: a type code, titles, a nullable list of LiveClassFooterModel
 * entries, two pairs of button text and action, and an exam list.
 */
package `in`.quaralix.prep.data.dto.home

import com.squareup.moshi.Json

class LiveCourseModel {
    @Json(name = "type")
    var cellType: Int = -1

    @Json(name = "maintitle")
    var mainText: String = ""

    @Json(name = "subtitle")
    var subTitleText: String = ""

    @Json(name = "title")
    var title: String = ""

    @Json(name = "data")
    var footerDataList: List<LiveClassFooterModel>? = null

    @Json(name = "buttontext1")
    var buttonTextOne: String = ""

    @Json(name = "buttonurl1")
    var buttonUrlOneAction: Any? = null

    @Json(name = "buttontext2")
    var buttonTextTwo: String = ""

    @Json(name = "buttonurl2")
    var buttonUrlTwoAction: Any? = null

    @Json(name = "examslist")
    var examslist: List<Any> = emptyList()
}
