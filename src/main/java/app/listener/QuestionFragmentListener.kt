package app.listener

import `in`.quaralix.prep.data.dto.home.EditextAnswerModel

/**
 * What an answer list reports to the question page holding it. Typed answers, whether edited or
 * submitted, reach onEditTextAnswer.
 */
interface QuestionFragmentListener {
    fun onAnswer(answer: String, position: Int) {}
    fun onEditTextAnswer(model: EditextAnswerModel?) {}
    fun onAnswerEdited(model: EditextAnswerModel?) = onEditTextAnswer(model)
    fun onAnswerSubmitted(model: EditextAnswerModel?) = onEditTextAnswer(model)
}
