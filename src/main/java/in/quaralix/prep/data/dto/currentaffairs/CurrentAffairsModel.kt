/*
 * Maps the JSON keys newsdates, is_quiz and ratingposition onto three mutable properties.
 */
package `in`.quaralix.prep.data.dto.currentaffairs

import com.squareup.moshi.Json

class CurrentAffairsModel {
    @Json(name = "newsdates") var newsDatesList: List<String>? = null
    @Json(name = "is_quiz") var getnewurl: String? = null
    @Json(name = "ratingposition") var ratingPosition = 0

}
