/*
 * Holds the list of item details read from the JSON "news" key.
 */
package `in`.quaralix.prep.data.dto.currentaffairs

import com.squareup.moshi.Json

class CurrentAffairsItemModel {
    @Json(name = "news") var newsItems: List<CurrentAffairsItemDetailsModel>? = null
}
