/*
 * One home-screen section: a type string, headings, and nested content that stays null when
 * absent.
 */
package `in`.quaralix.prep.data.dto.tortera

import com.squareup.moshi.Json

class TorteRaHomeListModel {

    @Json(name = "content")
    var content: TorteRaListContentModel? = null

    @Json(name = "type")
    var type: String = ""

    @Json(name = "title")
    var title: String = ""

    @Json(name = "subtitle")
    var subtitle: String = ""
}
