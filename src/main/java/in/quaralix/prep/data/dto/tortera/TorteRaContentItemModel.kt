/*
 * Moshi-mapped content item whose many string fields start empty, so one class can carry text,
 * image, video or rating entries, and keys a payload leaves out simply stay blank.
 */
package `in`.quaralix.prep.data.dto.tortera

import com.squareup.moshi.Json

class TorteRaContentItemModel {

    /**
     * Typed Any?, so Moshi fills it with whatever JSON shape arrives, such as a map or list.
     */
    @Json(name = "action")
    var action: Any? = null

    @Json(name = "ctabutton")
    var ctaButton: TorteRaVideoCtaButtonModel? = null

    @Json(name = "readmore")
    var readmore: Boolean = false

    @Json(name = "icon")
    var icon: String = ""

    @Json(name = "title")
    var title: String = ""

    @Json(name = "subtitle")
    var subtitle: String = ""

    @Json(name = "description")
    var description: String = ""

    @Json(name = "img")
    var img: String = ""

    @Json(name = "name")
    var name: String = ""

    @Json(name = "desc")
    var desc: String = ""

    @Json(name = "video")
    var video: String = ""

    @Json(name = "thumbnail")
    var thumbnail: String = ""

    @Json(name = "rating")
    var rating: String = ""

    @Json(name = "portraitchar")
    var portraitchar: String = ""

    @Json(name = "text")
    var text: String = ""

    @Json(name = "fulltext")
    var fulltext: String = ""
}
