package `in`.quaralix.prep.skholar.data.models.news

import app.json.k_2

/**
 * Both fields start non-null, as an empty list and empty string.
 */
class PostDateData {
    @k_2(name = "datelist")
    var nDateList: List<String> = emptyList<String>()

    @k_2(name = "month")
    var nMonth: String = ""
}
