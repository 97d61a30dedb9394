/*
 * Wraps a list of CurrentAffairsItemDetailsModel entries as one response value.
 */
package `in`.quaralix.prep.data.dto.currentaffairs

data class CurrentAffairsItemDetailModelResponse(
    val currentAffairsItemDetailsModelResponse: List<CurrentAffairsItemDetailsModel>
)
