/*
 * Carries the single total from a quiz submit response; it is null when the response omits it.
 */
package `in`.quaralix.prep.skholar.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

class SubmitQuizResponse {
    @SerializedName("total")
    @Json(name = "total")
    var nTotal: Int? = null
}
