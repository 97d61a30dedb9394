/*
 * Moshi fills these mutable fields from one video entry's JSON keys, and any string key that is
 * absent stays null.
 */
package `in`.quaralix.prep.data.dto.playerview.youtube

import com.squareup.moshi.Json

class VideoInfo {
    @Json(name = "duration")
    var duration: String? = null

    @Json(name = "payurl")
    var payUrl: String? = null

    @Json(name = "videoid")
    var videoid: String? = null

    @Json(name = "title")
    var title: String? = null

    @Json(name = "publishedAt")
    var publishedAt: String? = null

    @Json(name = "thumbnail")
    var thumbnail: String? = null

    /**
     * Stays -1 when the key is absent, because the field is non-null.
     */
    @Json(name = "doubts")
    var doubts: Int = -1
}
