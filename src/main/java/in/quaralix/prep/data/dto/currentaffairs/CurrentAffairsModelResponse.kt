/*
 * Wraps one CurrentAffairsModel as the single property of a response.
 */
package `in`.quaralix.prep.data.dto.currentaffairs

data class CurrentAffairsModelResponse (
    val currentAffairsModelResponse: CurrentAffairsModel
)
