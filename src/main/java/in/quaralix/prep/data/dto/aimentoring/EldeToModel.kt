/*
 * Adds expert feedback and string-keyed Tabdata lists to the inherited ctinfo and auth fields.
 */
package `in`.quaralix.prep.data.dto.aimentoring

import `in`.quaralix.prep.data.dto.CommonDataObjects
import com.squareup.moshi.Json

class EldeToModel:CommonDataObjects () {

    @Json(name = "expert_feedback")
    var expertFeedback: String? = null

    @Json(name = "tagdata")
    var tabdata: Map<String, List<Tabdata>>? = null

    /**
     * Null when tagdata itself or the given key is absent.
     */
    fun getSingleTabdata(key: String): List<Tabdata>? = tabdata?.get(key)

}
