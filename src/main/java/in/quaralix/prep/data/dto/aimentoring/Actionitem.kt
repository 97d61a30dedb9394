/*
 * Pairs an action's display text with its optional Actiontarget; both stay nullable.
 */
package `in`.quaralix.prep.data.dto.aimentoring

import com.squareup.moshi.Json

class Actionitem {

    @Json(name = "actiontarget")
    var actiontarget: Actiontarget? = null

    @Json(name = "actiontext")
    var actiontext: String? = null
}
