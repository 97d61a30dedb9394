/*
 * Moshi-mapped entry of a live class footer list. It holds image, description, title, rating and
 * text fields read from short JSON keys. Strings default to empty and readmore defaults to false.
 */
package `in`.quaralix.prep.data.dto.home

import com.squareup.moshi.Json

class LiveClassFooterModel {
    @Json(name = "img")
    var imgUrl: String = ""

    @Json(name = "desc")
    var descTxt: String = ""

    @Json(name = "readmore")
    var readMoreTxt: Boolean = false

    @Json(name = "desc1")
    var descOneText: String = ""

    @Json(name = "desc2")
    var descTwoText: String = ""

    @Json(name = "icon")
    var icon: String = ""

    @Json(name = "title")
    var title: String = ""

    @Json(name = "name")
    var name: String = ""

    @Json(name = "text")
    var text: String = ""

    @Json(name = "fulltext")
    var fullText: String = ""

    @Json(name = "portraitchar")
    var portraitchar: String = ""

    @Json(name = "rating")
    var rating: String = ""

    @Json(name = "description")
    var description: String = ""

    var isShrink = true

    /**
     * Typed Any?, so it holds any JSON value shape.
     */
    @Json(name = "action")
    var homeItemAction: Any? = null
}
