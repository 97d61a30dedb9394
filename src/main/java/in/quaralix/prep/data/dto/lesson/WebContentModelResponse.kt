/*
 * Wraps one WebContentModel as the single value of a response.
 */
package `in`.quaralix.prep.data.dto.lesson

data class WebContentModelResponse(val webContentModelResponse : WebContentModel)
