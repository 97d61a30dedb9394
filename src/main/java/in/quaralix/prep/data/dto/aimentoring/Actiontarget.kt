package `in`.quaralix.prep.data.dto.aimentoring

import com.squareup.moshi.Json as k_2

/**
 * Every field is nullable with no default, including the Int type and v.
 */
class Actiontarget {

    @k_2(name = "heading")
    var heading: String? = null

    @k_2(name = "nav_url")
    var navUrl: String? = null

    @k_2(name = "type")
    var type: Int? = null

    @k_2(name = "v")
    var v: Int? = null
}
