/*
 * Holds one rating string as an immutable value with data-class equality.
 */
package `in`.quaralix.prep.data.dto.playstorerating

data class PlaystoreRatingResponse (
    val ratingResponse:String

)
