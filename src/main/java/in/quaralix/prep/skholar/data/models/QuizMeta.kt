/*
 * Holds one text and value pair of quiz metadata; both default to empty strings rather than null.
 */
package `in`.quaralix.prep.skholar.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

class QuizMeta {

    @SerializedName("text")
    @Json(name = "text")
    var nText= ""

    @SerializedName("val")
    @Json(name = "val")
    var nVal:String = ""
}
