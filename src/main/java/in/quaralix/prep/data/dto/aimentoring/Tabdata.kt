package `in`.quaralix.prep.data.dto.aimentoring

import com.squareup.moshi.Json

class Tabdata{


    @Json(name = "rationale")
    var rationale: String? = null

    @Json(name = "color")
    var color: String? = null

    @Json(name = "tagname")
    var tagname: String? = null

    @Json(name = "message")
    var message: String? = null

    @Json(name = "accuracy")
    var accuracy: Double? = null

    @Json(name = "actionitems")
    var actionitems: List<Actionitem>? = null

    /**
     * Has no Json annotation, unlike the other fields, and starts true on each new instance.
     */
    var isSrink = true

    // Second accessor pair for the same isSrink flag
    var isSrink1: Boolean
        get() = isSrink
        set(srink) {
            isSrink = srink
        }

    @Json(name = "recotime")
    var recotime: Double? = null
}
