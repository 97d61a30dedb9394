/*
 * Holds a parsed test response: the submit, pause and analysis URLs, the total, a nested
 * TestSettingObj, part, paper and test ids, pause state and the question layout maps. Each
 * serialized field carries both a Gson and a Moshi annotation with the same key, so either parser
 * reads the same JSON.
 */
package `in`.quaralix.prep.skholar.data.models

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import `in`.quaralix.prep.data.dto.test.PauseTestData

class TestResponseModel
{
    @SerializedName("auth")
    @Json(name = "auth")
    var isAuthenticated : String = "-1";

    @SerializedName("submiturl")
    @Json(name = "submiturl")
    var submitUrl: String? = null;

    @SerializedName("pauseurl")
    @Json(name = "pauseurl")
    var pauseUrl: String? = null;

    @SerializedName("analysisurl")
    @Json(name = "analysisurl")
    var solutionUrl: String? = null;

    @SerializedName("total")
    @Json(name = "total")
    var total: String? = null;

    @SerializedName("settings")
    @Json(name = "settings")
    lateinit var settings : TestSettingObj;

    @SerializedName("partid")
    @Json(name = "partid")
    var partId: String? = null;

    @SerializedName("qpid")
    @Json(name = "qpid")
    var questionId: String? = null;

    @SerializedName("testid")
    @Json(name = "testid")
    var questionQpi: String? = null;

    // Filled only from the parsed response
    @SerializedName("pdata")
    @Json(name = "pdata")
    var pauseData: PauseTestData? = null
        private set

    @SerializedName("preview")
    @Json(name = "preview")
    var preview: HashMap<String,ArrayList<String>>? = null;

    @SerializedName("sections")
    @Json(name = "sections")
    lateinit var sections: LinkedHashMap<String, ArrayList<ArrayList<Any>>>;

    @SerializedName("panes")
    @Json(name = "panes")
    var panes: LinkedHashMap<String,ArrayList<String>>? = null;

    var switchToQuestion: Int = 0;
}
