/*
 * Moshi-mapped category payload extending CommonDataObjects, holding a list of
 * SkvCourseCategoryDataModel entries.
 */
package `in`.quaralix.prep.data.dto.tortera

import com.squareup.moshi.Json
import `in`.quaralix.prep.data.dto.CommonDataObjects

class SkvCourseCategoryModel : CommonDataObjects() {

    @Json(name = "default")
    var default: String = ""

    /**
     * Starts as bubble unless the JSON supplies viewtype.
     */
    @Json(name = "viewtype")
    var viewType: String = "bubble"

    @Json(name = "catdata")
    var categoryList: List<SkvCourseCategoryDataModel> = listOf()

}
