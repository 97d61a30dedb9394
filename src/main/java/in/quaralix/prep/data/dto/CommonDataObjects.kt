package `in`.quaralix.prep.data.dto

import com.squareup.moshi.Json as k_2

open class CommonDataObjects {


    @k_2(name = "ctinfo")
    var cleverTapEvents :Map<String,Any>? = null

    /**
     * Kept as a String, not a Boolean, and stays "-1" until set.
     */
    @k_2(name = "auth")
    var isAuthenticated: String = "-1"

}
