/*
 * Wraps one QuizOnDateModel as the single property of a response.
 */
package `in`.quaralix.prep.data.dto.currentaffairs

data class CurrentAffairsQuestOnDateModelResponse (
    val currentAffairsTestResponse: QuizOnDateModel
)
