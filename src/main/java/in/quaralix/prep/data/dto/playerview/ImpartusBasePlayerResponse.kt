/*
 * Wraps one ImpartusResponseModel as the only field of a response.
 */
package `in`.quaralix.prep.data.dto.playerview

data class ImpartusBasePlayerResponse(val response: ImpartusResponseModel)
