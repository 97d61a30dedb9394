/*
 * Maps only the medium thumbnail, so Moshi skips any other size keys in the JSON.
 */
package `in`.quaralix.prep.data.dto.playerview.youtube

import com.squareup.moshi.Json

class YoutubeThumbnailModel {
    @Json(name = "medium")
    var youtubeMediumModel: YoutubeMediumModel? = null
}
