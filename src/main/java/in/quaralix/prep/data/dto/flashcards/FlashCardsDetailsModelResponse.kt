/*
 * Holds exactly one non-null FlashCardsModel, with generated equals and copy.
 */
package `in`.quaralix.prep.data.dto.flashcards

data class FlashCardsDetailsModelResponse(
    val flashCardsModel: FlashCardsModel
)
