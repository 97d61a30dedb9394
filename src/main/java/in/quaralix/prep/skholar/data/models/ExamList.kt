/*
 * Maps one exam entry from JSON, a nullable key plus a display name; because dispname is lateinit,
 * reading it throws if the JSON omitted it.
 */
package `in`.quaralix.prep.skholar.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

class ExamList {
    @SerializedName("examkey")
    @Json(name = "examkey")
    var examkey: String? = null

    @SerializedName("dispname")
    @Json(name = "dispname")
    lateinit var dispname: String
}
