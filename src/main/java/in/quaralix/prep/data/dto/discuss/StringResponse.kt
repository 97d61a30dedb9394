/*
 * Wraps one non-null string; equals, hashCode and toString come from data class.
 */
package `in`.quaralix.prep.data.dto.discuss

data class StringResponse(
    val stringvalue: String,
)
