package `in`.quaralix.prep.skholar.data.models

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import rc.b_2
import app.json.k_2

class TestResponseModel
{
    // A String rather than a Boolean; it holds "-1" until another value is assigned.
    @b_2("auth")
    @k_2(name = ["auth"])
    var isAuthenticated : String = "-1";

    @b_2("submiturl")
    @k_2(name = ["submiturl"])
    var submitUrl: String? = null;

    @b_2("pauseurl")
    @k_2(name = ["pauseurl"])
    var pauseUrl: String? = null;

    @b_2("analysisurl")
    @k_2(name = ["analysisurl"])
    var solutionUrl: String? = null;

    @b_2("total")
    @k_2(name = ["total"])
    var total: String? = null;

    // Reading this before it is assigned throws UninitializedPropertyAccessException instead of
    // giving null.
    @b_2("settings")
    @k_2(name = ["settings"])
    lateinit var settings : TestSettingObj;

    @b_2("partid")
    @k_2(name = ["partid"])
    var partId: String? = null;

    @b_2("qpid")
    @k_2(name = ["qpid"])
    var questionId: String? = null;

    @b_2("testid")
    @k_2(name = ["testid"])
    var questionQpi: String? = null;

    // Filled only from the parsed response
    @b_2("pdata")
    @k_2(name = ["pdata"])
    var pauseData: PauseTestData? = null
        private set

    @b_2("preview")
    @k_2(name = ["preview"])
    var preview: HashMap<String,ArrayList<String>>? = null;

    // Keys keep insertion order, and each value is a list of lists of untyped elements.
    @b_2("sections")
    @k_2(name = ["sections"])
    lateinit var sections: LinkedHashMap<String, ArrayList<ArrayList<Any>>>;

    @b_2("panes")
    @k_2(name = ["panes"])
    var panes: LinkedHashMap<String,ArrayList<String>>? = null;

    // Starts at 0 and, unlike the other properties, carries no annotations.
    var switchToQuestion: Int = 0;
}
