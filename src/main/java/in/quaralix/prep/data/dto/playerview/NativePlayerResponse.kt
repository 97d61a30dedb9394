/*
 * Wraps one NativePlayerItem as the only field of a response.
 */
package `in`.quaralix.prep.data.dto.playerview

data class NativePlayerResponse(val response: NativePlayerItem)
