/*
 * Moshi maps this JSON shape for one live course tab: a heading and its nullable list of courses.
 */
package `in`.quaralix.prep.data.dto.edge

import com.squareup.moshi.Json
import `in`.quaralix.prep.data.dto.home.LiveCourseModel

class LiveCourseTabModel{
    @Json(name = "title")
    var title:String=""
    @Json(name = "data")
    var data:List<LiveCourseModel>?=null
}
