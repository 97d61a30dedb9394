/*
 * Root home payload extending CommonDataObjects, holding ordered TorteRaHomeListModel sections.
 */
package `in`.quaralix.prep.data.dto.tortera

import com.squareup.moshi.Json
import `in`.quaralix.prep.data.dto.CommonDataObjects

class TorteRaModel : CommonDataObjects() {

    @Json(name = "home")
    var home: List<TorteRaHomeListModel> = listOf()
}
