package `in`.quaralix.prep.data.dto.aimentoring

import com.squareup.moshi.Json as k_2

/**
 * Both fields start null, so callers must null-check actiontarget before use.
 */
class Actionitem {

    @k_2(name = "actiontarget")
    var actiontarget: Actiontarget? = null

    @k_2(name = "actiontext")
    var actiontext: String? = null
}
