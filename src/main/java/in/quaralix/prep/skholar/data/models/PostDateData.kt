package `in`.quaralix.prep.skholar.data.models

import rc.b_2
import app.json.k_2

class PostDateData {
    @b_2("datelist")
    @k_2(name = "datelist")
    var nDateList: List<String>? = null

    @b_2("month")
    @k_2(name = "month")
    var nMonth: String? = null
}
