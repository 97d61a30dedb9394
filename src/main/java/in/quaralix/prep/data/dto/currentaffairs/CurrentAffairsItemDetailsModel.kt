/*
 * Holds one item's nullable fields mapped from the JSON keys headline, newsdate, imgurl, content
 * and didyouknow.
 */
package `in`.quaralix.prep.data.dto.currentaffairs

import com.squareup.moshi.Json
import `in`.quaralix.prep.data.dto.CommonDataObjects

class CurrentAffairsItemDetailsModel : CommonDataObjects() {
    @Json(name = "headline") var headline: String? = null
    @Json(name = "newsdate") var newsdate: String? = null
    @Json(name = "imgurl") var imageUrl: String? = null
    @Json(name = "content") var content: String? = null
    @Json(name = "didyouknow") var didYouKnow: String? = null
    var showRating: Boolean? = false
        set(value) {
            // Assigning null throws NullPointerException, so the value stays true or false despite
            // the nullable type.
            field = value!!
        }
}
