/*
 * Holds a test's settings: question and option counts, and the total time read both as a string
 * from "tt" and as a Long from "ttint".
 */
package `in`.quaralix.prep.skholar.data.models

import java.util.ArrayList
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

class TestSettingObj
{
    @SerializedName("tt")
    @Json(name = "tt")
    var totalTimeString: String? = null;

    @SerializedName("nq")
    @Json(name = "nq")
    var numberOfQuestion: Int = 0;

    @SerializedName("no")
    @Json(name = "no")
    var numberOfOptions: Int = 0;

    @SerializedName("ttint")
    @Json(name = "ttint")
    var totalTime: Long = 0;

    // Having no annotation, it is read from a key named "cwmap".
    var cwmap: ArrayList<String>? = null
        private set
}
