package `in`.quaralix.prep.data.dto.aimentoring

import com.squareup.moshi.Json as k_2

class Tabdata{


    @k_2(name = "rationale")
    var rationale: String? = null

    @k_2(name = "color")
    var color: String? = null

    @k_2(name = "tagname")
    var tagname: String? = null

    @k_2(name = "message")
    var message: String? = null

    @k_2(name = "accuracy")
    var accuracy: Double? = null

    @k_2(name = "actionitems")
    var actionitems: List<Actionitem>? = null

    /**
     * Has no k_2 annotation, unlike the other fields, and starts true on each new instance.
     */
    var isSrink = true

    // Second accessor pair for the same isSrink flag
    var isSrink1: Boolean
        get() = isSrink
        set(srink) {
            isSrink = srink
        }

    @k_2(name = "recotime")
    var recotime: Double? = null
}
