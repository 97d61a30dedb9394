/*
 * Login result; the unannotated uauth, newreg and phone fields map to JSON keys of the same name.
 */
package `in`.quaralix.prep.data.dto.login

import com.squareup.moshi.Json

class LoginModel {

    @Json(name = "auth")
    var isAuthenticated: String = "-1"

    @Json(name = "ctinfo")
    var cleverTapEvents: Map<String, Any>? = null

    var uauth: String = ""
    var newreg: String =""
    var phone: Int = -100
}
