/*
 * Moshi-mapped button pairing label text with an untyped action, null when absent.
 */
package `in`.quaralix.prep.data.dto.tortera

import com.squareup.moshi.Json

class TorteRaContentButtonsModel {

    @Json(name = "action")
    var action: Any? = null

    @Json(name = "text")
    var text: String = ""
}
