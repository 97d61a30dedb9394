/*
 * Moshi model of a zone page, extending CommonDataObjects. It carries a heading, an id map, offers
 * and several sections whose JSON keys contain spaces. Absent keys leave the heading empty, the
 * lists empty and the sections null.
 */
package `in`.quaralix.prep.data.dto.zone

import com.squareup.moshi.Json
import `in`.quaralix.prep.data.dto.CommonDataObjects
import `in`.quaralix.prep.data.dto.home.HomeTabModel
import `in`.quaralix.prep.data.dto.home.LiveCourseModel

class ZoneDataModel : CommonDataObjects() {

    @Json(name = "zoneheading")
    var zoneHeading: String = ""

    @Json(name = "idmap")
    var idmap: List<Int> = emptyList()

    @Json(name = "offer")
    var offer: List<String> = emptyList()

    /**
     * Rows are typed List<Any>, so Moshi fills them with its generic types (strings, doubles,
     * maps), and callers must cast each cell.
     */
    @Json(name = "Mock Tests")
    var mockTests: List<List<Any>>? = null

    @Json(name = "Lessons")
    var lessons: List<List<Any>>? = null

    @Json(name = "home")
    var homeTabList: List<HomeTabModel>? = null

    @Json(name = "Edge")
    var edge: List<LiveCourseModel>? = null

    @Json(name = "Other Tests")
    var otherTests: List<List<Any>>? = null

    @Json(name = "ozone")
    var ozone: List<List<Any>>? = null
}
