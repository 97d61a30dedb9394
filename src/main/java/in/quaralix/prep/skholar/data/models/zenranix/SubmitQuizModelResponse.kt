/*
 * Data class wrapping one SubmitQuizResponse as its only property.
 */
package `in`.quaralix.prep.skholar.data.models.zenranix

import `in`.quaralix.prep.skholar.data.models.SubmitQuizResponse

data class SubmitQuizModelResponse(
    val submitQuizResponse: SubmitQuizResponse
)
