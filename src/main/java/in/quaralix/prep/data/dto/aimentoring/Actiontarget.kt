/*
 * Maps the heading, nav_url, type and v JSON keys; each field stays null when its key is absent.
 */
package `in`.quaralix.prep.data.dto.aimentoring

import com.squareup.moshi.Json

class Actiontarget {

    @Json(name = "heading")
    var heading: String? = null

    @Json(name = "nav_url")
    var navUrl: String? = null

    @Json(name = "type")
    var type: Int? = null

    @Json(name = "v")
    var v: Int? = null
}
