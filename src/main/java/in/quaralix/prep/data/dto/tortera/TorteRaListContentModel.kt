/*
 * Content block of a home section, combining media URLs, item lists, FAQ rows and buttons, all
 * empty by default.
 */
package `in`.quaralix.prep.data.dto.tortera

import com.squareup.moshi.Json

class TorteRaListContentModel {

    @Json(name = "action")
    var action: Any? = null

    @Json(name = "img")
    var img: String = ""

    @Json(name = "rightimg")
    var rightimg: String = ""

    @Json(name = "video" )
    var video: String = ""

    @Json(name = "thumbnail")
    var thumbnail: String = ""

    @Json(name = "items")
    var itemList: List<TorteRaContentItemModel> = listOf()

    @Json(name = "videoitems")
    var videoItems: List<TorteRaContentItemModel> = listOf()

    /**
     * Each FAQ row is an untyped list, so callers must cast its elements.
     */
    @Json(name = "faqitems")
    var faqItems: List<List<Any>> = listOf()

    @Json(name = "buttons")
    var butonsList: List<TorteRaContentButtonsModel> = listOf()
}
