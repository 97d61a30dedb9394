package `in`.quaralix.prep.data.dto.aimentoring

import `in`.quaralix.prep.data.dto.CommonDataObjects
import com.squareup.moshi.Json as k_2

class EldeToModel:CommonDataObjects () {

    @k_2(name = "expert_feedback")
    var expertFeedback: String? = null

    @k_2(name = "tagdata")
    var tabdata: Map<String, List<Tabdata>>? = null

    /**
     * Returns null both when tabdata is unset and when the key is absent.
     */
    fun getSingleTabdata(key: String): List<Tabdata>? = tabdata?.get(key)

}
