package `in`.quaralix.prep.data.dto.login

import com.squareup.moshi.Json as k_2

class LoginModel {

    @k_2(name = "auth")
    var isAuthenticated: String = "-1"

    @k_2(name = "ctinfo")
    var cleverTapEvents: Map<String, Any>? = null

    var uauth: String = ""
    var newreg: String =""
    var phone: Int = -100
}
