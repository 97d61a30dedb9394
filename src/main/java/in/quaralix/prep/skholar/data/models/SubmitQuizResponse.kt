package `in`.quaralix.prep.skholar.data.models

import rc.b_2
import app.json.k_2

class SubmitQuizResponse {
    @b_2("total")
    @k_2(name = "total")
    var nTotal: Int? = null
}
