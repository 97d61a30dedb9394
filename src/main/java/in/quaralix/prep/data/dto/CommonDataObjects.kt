/*
 * Open base class whose subclasses inherit the ctinfo map and auth string.
 */
package `in`.quaralix.prep.data.dto

import com.squareup.moshi.Json

open class CommonDataObjects {


    @Json(name = "ctinfo")
    var cleverTapEvents :Map<String,Any>? = null

    @Json(name = "auth")
    var isAuthenticated: String = "-1"

}
