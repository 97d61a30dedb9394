package `in`.quaralix.prep.skholar.data.models

import java.util.ArrayList
import rc.b_2
import app.json.k_2

class TestSettingObj
{
    @b_2("tt")
    @k_2(name = ["tt"])
    var totalTimeString: String? = null;

    @b_2("nq")
    @k_2(name = ["nq"])
    var numberOfQuestion: Int = 0;

    @b_2("no")
    @k_2(name = ["no"])
    var numberOfOptions: Int = 0;

    @b_2("ttint")
    @k_2(name = ["ttint"])
    var totalTime: Long = 0;

    // Only this class may assign it, and it never does, so readers must handle null.
    var cwmap: ArrayList<String>? = null
        private set
}
