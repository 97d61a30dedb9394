package `in`.quaralix.prep.data.dto.home

import com.squareup.moshi.Json as k_2

class HomeTabItemData {
    @k_2(name = "img")
    var image = ""

    @k_2(name = "type")
    var type = -1

    @k_2(name = "time")
    var time = ""

    /**
     * Typed Any? because the shape of the value is not fixed here.
     */
    @k_2(name = "action")
    var homeItemAction: Any? = null

    @k_2(name = "desc")
    var description = ""

    @k_2(name = "icon")
    var icon = ""

    @k_2(name = "title")
    var title = ""

    @k_2(name = "category")
    var category = ""

    @k_2(name = "columns")
    var columns = ""

    @k_2(name = "heading")
    var heading = ""

    //shorts
    @k_2(name = "name")
    var name = ""

    @k_2(name = "name2")
    var nameSub = ""

    @k_2(name = "image")
    var shotsImage = ""

    @k_2(name = "text1")
    var shortsTestOne = ""

    @k_2(name = "text2")
    var shortsTestTwo = ""

    /**
     * A non-null value here is what makes setLiveClassList copy this item's fields.
     */
    @k_2(name = "examslist")
    var examslist: List<Any>? = null

    // Read by DynamicItemAdapter when a shorts item opens its details screen.
    @k_2(name = "id")
    var id = ""

    @k_2(name = "details_url")
    var details_url = ""

}
