/*
 * Data class wrapping one QuizDatesModel as its only property.
 */
package `in`.quaralix.prep.skholar.data.models.zenranix

import `in`.quaralix.prep.skholar.data.models.QuizDatesModel

data class QuizDatesModelResponse(
    val quizDatesModel: QuizDatesModel
)
