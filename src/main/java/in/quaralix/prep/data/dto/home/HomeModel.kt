package `in`.quaralix.prep.data.dto.home

import `in`.quaralix.prep.data.dto.CommonDataObjects
import com.squareup.moshi.Json as k_2

/**
 * Every list-of-lists field below can be null as a whole, and so can each inner list, so readers
 * must check both levels.
 */
class HomeModel : CommonDataObjects() {

     @k_2(name = "home")
     var homeTabList: List<HomeTabModel>? = null

     @k_2(name = "start")
     var startValue = 0

     @k_2(name = "banner")
     var bannerList: List<List<Any>?>? = null

     @k_2(name = "lessonslist")
     var lessonList: List<List<Any>?>? = null

     @k_2(name = "testslist")
     var testList: List<List<Any>?>? = null

     @k_2(name = "popup")
     var popUpModel: PopUpModel? = null

     @k_2(name = "learn")
     var learnList: List<List<Any>?>? = null

     @k_2(name = "practice")
     var practiceList: List<List<Any>?>? = null

     @k_2(name = "zone")
     var zoneList: List<List<Any>?>? = null

     @k_2(name = "menu")
     var menu: List<List<Any>?>? = null

     @k_2(name = "testsgrid")
     var testsGrid: List<List<Any>?>? = null

     @k_2(name = "lessonsgrid")
     var lessonsGrid: List<List<Any>?>? = null


     @k_2(name = "menuitems")
     var menuItems: List<MenuItemModel>? = null

     @k_2(name = "qotd")
     var questionOfTheDay = ""

     @k_2(name = "podurl")
     var podCastUrl = ""

     @k_2(name = "banner1")
     var banner1: List<List<Any>?>? = null

     @k_2(name = "banner2")
     var banner2: List<List<Any>?>? = null


     @k_2(name = "freetestsurl")
     var freeTestUrl: String? = ""

     @k_2(name = "testsdailyfree")
     var testsdailyfree: List<List<Any>?>? = null

     @k_2(name = "freetests")
     var freeTests: List<List<Any>?>? = null

     @k_2(name = "freelessons")
     var freeLessons: List<List<Any>?>? = null

     /**
      * The payload key is "first", not a name matching this property.
      */
     @k_2(name = "first")
     var hideTime = 0

     @k_2(name = "fifthitem")
     var fifthItem: List<String>? = null

     @k_2(name = "courses")
     var coursesList: List<CoursesModel>? = null

     @k_2(name = "courseurl")
     var courseUrl: List<String>? = null

     @k_2(name = "discussurl")
     var discussModels: List<String>? = null

     @k_2(name = "testtaburl")
     var testtaburl: String? = ""

     @k_2(name = "default")
     var defaultCourseStatus: Int = 0

     @k_2(name = "zoneheading")
     var zoneHeading = ""

     @k_2(name = "dailyfreesubheading")
     var dailyfreesubheading = ""

     @k_2(name = "walleturl")
     var walletUrl: String? = ""

    @k_2(name = "edgeurl")
    var edgeUrl: String? = ""

    @k_2(name = "doubturl")
    var edgeDoubtUrl: String? = ""

    @k_2(name = "lclogurl")
    var edgeLogUrl: String? = ""
    /**
     * Defaults to -1, not 0, so a 0 read from the payload differs from the unset value.
     */
    @k_2(name = "podcast")
    var showPodcast: Int? = -1

    @k_2(name = "coursemsg")
    var courseMessage = ""


    /**
     * Same -1 default as showPodcast.
     */
    @k_2(name = "forceupdate")
    var forceUpdate = -1

     @k_2(name = "ref")
     var referral: List<String>? = null

     @k_2(name = "prefixurl")
    var prefixUrl: String? = ""
 /**
  * The nullable String fields start as "" but can still hold null if the payload sets them so.
  */
 @k_2(name = "dispname")
    var dispname: String? = ""

    /**
     * No key annotation, so this is set in code, not read from the payload.
     */
    var inappupdate = 0


    /**
     * The "1" suffix avoids a clash with the JVM setter that Kotlin already generates for
     * homeTabList.
     */
    fun setHomeTabList1(homeTabLists: List<HomeTabModel>) {
        homeTabList = homeTabLists
    }

    /** walletUrl in the call form WalletRecheckHandler uses. */
    @JvmName("walletUrlValue")
    fun getWalletUrl(): String? = walletUrl
}
