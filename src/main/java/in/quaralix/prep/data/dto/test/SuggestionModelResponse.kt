/*
 * Wraps one SuggestionResponse object under the suggestionResponse property.
 */
package `in`.quaralix.prep.data.dto.test

data class SuggestionModelResponse(val suggestionResponse: SuggestionResponse)
