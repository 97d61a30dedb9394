/*
 * Holds one thumbnail size's image address, read from the url key.
 */
package `in`.quaralix.prep.data.dto.playerview.youtube

import com.squareup.moshi.Json

class YoutubeMediumModel {
    @Json(name = "url")
    var imageUrl: String? = null
}
