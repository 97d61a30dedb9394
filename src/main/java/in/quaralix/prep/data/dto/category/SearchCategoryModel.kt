/*
 * Holds a list of strings read from the JSON "categories" key.
 */
package `in`.quaralix.prep.data.dto.category

import com.squareup.moshi.Json
import `in`.quaralix.prep.data.dto.CommonDataObjects

class SearchCategoryModel : CommonDataObjects() {
    @Json(name = "categories") var searchList: List<String> = emptyList()
}
