/*
 * Holds the decoded home-screen payload. Moshi fills each property from the JSON key named in its
 * @Json annotation, and any key the response omits leaves the property's initializer in place: an
 * empty string, zero, -1 or null. Most section lists are lists of untyped rows, so callers must
 * cast each cell themselves, while typed nested objects such as HomeTabModel and MenuItemModel
 * carry the structured parts. The properties are mutable, and setHomeTabList1 lets code replace
 * the tab list after decoding.
 */
package `in`.quaralix.prep.data.dto.home

import `in`.quaralix.prep.data.dto.CommonDataObjects
import com.squareup.moshi.Json

class HomeModel : CommonDataObjects() {

     @Json(name = "home")
     var homeTabList: List<HomeTabModel>? = null

     @Json(name = "start")
     var startValue = 0

     /**
      * Each inner row holds raw JSON values, and with an Any target Moshi yields numbers as
      * Double, so a JSON 3 arrives as 3.0.
      */
     @Json(name = "banner")
     var bannerList: List<List<Any>?>? = null

     @Json(name = "lessonslist")
     var lessonList: List<List<Any>?>? = null

     @Json(name = "testslist")
     var testList: List<List<Any>?>? = null

     @Json(name = "popup")
     var popUpModel: PopUpModel? = null

     @Json(name = "learn")
     var learnList: List<List<Any>?>? = null

     @Json(name = "practice")
     var practiceList: List<List<Any>?>? = null

     @Json(name = "zone")
     var zoneList: List<List<Any>?>? = null

     @Json(name = "menu")
     var menu: List<List<Any>?>? = null

     @Json(name = "testsgrid")
     var testsGrid: List<List<Any>?>? = null

     @Json(name = "lessonsgrid")
     var lessonsGrid: List<List<Any>?>? = null


     @Json(name = "menuitems")
     var menuItems: List<MenuItemModel>? = null

     @Json(name = "qotd")
     var questionOfTheDay = ""

     @Json(name = "podurl")
     var podCastUrl = ""

     @Json(name = "banner1")
     var banner1: List<List<Any>?>? = null

     @Json(name = "banner2")
     var banner2: List<List<Any>?>? = null


     @Json(name = "freetestsurl")
     var freeTestUrl: String? = ""

     @Json(name = "testsdailyfree")
     var testsdailyfree: List<List<Any>?>? = null

     @Json(name = "freetests")
     var freeTests: List<List<Any>?>? = null

     @Json(name = "freelessons")
     var freeLessons: List<List<Any>?>? = null

     /**
      * Read from the key "first", and stays 0 when that key is absent.
      */
     @Json(name = "first")
     var hideTime = 0

     @Json(name = "fifthitem")
     var fifthItem: List<String>? = null

     @Json(name = "courses")
     var coursesList: List<CoursesModel>? = null

     @Json(name = "courseurl")
     var courseUrl: List<String>? = null

     @Json(name = "discussurl")
     var discussModels: List<String>? = null

     @Json(name = "testtaburl")
     var testtaburl: String? = ""

     @Json(name = "default")
     var defaultCourseStatus: Int = 0

     @Json(name = "zoneheading")
     var zoneHeading = ""

     @Json(name = "dailyfreesubheading")
     var dailyfreesubheading = ""

     @Json(name = "walleturl")
     var walletUrl: String? = ""

    @Json(name = "edgeurl")
    var edgeUrl: String? = ""

    @Json(name = "doubturl")
    var edgeDoubtUrl: String? = ""

    @Json(name = "lclogurl")
    var edgeLogUrl: String? = ""
    @Json(name = "podcast")
    var showPodcast: Int? = -1

    @Json(name = "coursemsg")
    var courseMessage = ""


    /**
     * -1 is what remains when the key is missing, so a missing key can be told apart from a sent
     * 0.
     */
    @Json(name = "forceupdate")
    var forceUpdate = -1

     @Json(name = "ref")
     var referral: List<String>? = null

     @Json(name = "prefixurl")
    var prefixUrl: String? = ""
 @Json(name = "dispname")
    var dispname: String? = ""

    var inappupdate = 0


    /**
     * Replaces the whole tab list reference, storing the passed list as is rather than copying it.
     */
    fun setHomeTabList1(homeTabLists: List<HomeTabModel>) {
        homeTabList = homeTabLists
    }

    /** walletUrl in the call form WalletRecheckHandler uses. */
    @JvmName("walletUrlValue")
    fun getWalletUrl(): String? = walletUrl
}
