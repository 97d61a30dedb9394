/*
 * Wraps a plain string under suggestionResponse, where SuggestionModelResponse wraps an object.
 */
package `in`.quaralix.prep.data.dto.test

data class ReportErrorModelResponse(val suggestionResponse: String)
