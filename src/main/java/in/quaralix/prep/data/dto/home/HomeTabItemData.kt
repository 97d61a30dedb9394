/*
 * Describes one item inside a home tab section, decoded by Moshi from the annotated keys;
 * HomeTabModel.setLiveClassList reads its examslist, title and type.
 */
package `in`.quaralix.prep.data.dto.home

import com.squareup.moshi.Json

class HomeTabItemData {
    @Json(name = "img")
    var image = ""

    @Json(name = "type")
    var type = -1

    @Json(name = "time")
    var time = ""

    /**
     * Accepts any JSON shape: objects decode to maps, arrays to lists and numbers to Double.
     */
    @Json(name = "action")
    var homeItemAction: Any? = null

    @Json(name = "desc")
    var description = ""

    @Json(name = "icon")
    var icon = ""

    @Json(name = "title")
    var title = ""

    @Json(name = "category")
    var category = ""

    @Json(name = "columns")
    var columns = ""

    @Json(name = "heading")
    var heading = ""

    //shorts
    @Json(name = "name")
    var name = ""

    @Json(name = "name2")
    var nameSub = ""

    /**
     * The key "image" fills shotsImage, while "img" fills image.
     */
    @Json(name = "image")
    var shotsImage = ""

    @Json(name = "text1")
    var shortsTestOne = ""

    @Json(name = "text2")
    var shortsTestTwo = ""

    @Json(name = "examslist")
    var examslist: List<Any>? = null

    // Read by DynamicItemAdapter when a shorts item opens its details screen.
    @Json(name = "id")
    var id = ""

    @Json(name = "details_url")
    var details_url = ""

}
