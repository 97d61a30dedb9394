/*
 * Call-to-action button on a content item: title plus an untyped, nullable action.
 */
package `in`.quaralix.prep.data.dto.tortera

import com.squareup.moshi.Json

class TorteRaVideoCtaButtonModel {

    @Json(name = "action")
    var action: Any? = null

    @Json(name = "title")
    var title: String = ""
}
