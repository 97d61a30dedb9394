package `in`.quaralix.prep.data.dto.zone

import com.squareup.moshi.Json as k_2
import `in`.quaralix.prep.data.dto.CommonDataObjects
import `in`.quaralix.prep.data.dto.home.HomeTabModel
import `in`.quaralix.prep.data.dto.home.LiveCourseModel

class ZoneDataModel : CommonDataObjects() {

    /**
     * Heading and lists default to empty, non-null values, unlike the nullable sections below.
     */
    @k_2(name = "zoneheading")
    var zoneHeading: String = ""

    @k_2(name = "idmap")
    var idmap: List<Int> = emptyList()

    @k_2(name = "offer")
    var offer: List<String> = emptyList()

    /**
     * These names contain spaces and capitals; rows are untyped Any lists that need casts.
     */
    @k_2(name = "Mock Tests")
    var mockTests: List<List<Any>>? = null

    @k_2(name = "Lessons")
    var lessons: List<List<Any>>? = null

    @k_2(name = "home")
    var homeTabList: List<HomeTabModel>? = null

    @k_2(name = "Edge")
    var edge: List<LiveCourseModel>? = null

    @k_2(name = "Other Tests")
    var otherTests: List<List<Any>>? = null

    @k_2(name = "ozone")
    var ozone: List<List<Any>>? = null
}
