/*
 * One Moshi-mapped entry of CourseBlockModel's blocks list, where every string field defaults to
 * empty.
 */
package `in`.quaralix.prep.data.dto.edge

import com.squareup.moshi.Json

class CourseOverviewModel {
    /**
     * Typed Any?, so any JSON value shape is accepted here.
     */
    @Json(name = "data")
    var data: Any? = null

    @Json(name = "type")
    var type: String = ""

    @Json(name = "title")
     var title: String = ""

    @Json(name = "subtitle")
    var subtitle:String =""

    @Json(name = "shortdata")
    var shortdata: String =""

    @Json(name = "filename")
    var filename:String =""
}
