package `in`.quaralix.prep.data.dto.home

/** A typed answer from an answer row: the question it belongs to, its text, and whether it is final. */
data class EditextAnswerModel(val questionId: Int, val text: String?, val isFinal: Boolean)
