/*
 * Wraps one PlayerIdModel as the value of a response.
 */
package `in`.quaralix.prep.data.dto.home

data class PlayerIdModelResponse(val playerIdModel: PlayerIdModel)
