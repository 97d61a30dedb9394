/*
 * Data class wrapping one QuizModel as its only property.
 */
package `in`.quaralix.prep.skholar.data.models.zenranix

import `in`.quaralix.prep.skholar.data.models.QuizModel

data class QuizModelResponse(val quizModel: QuizModel)
