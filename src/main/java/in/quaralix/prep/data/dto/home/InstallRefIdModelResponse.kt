/*
 * Wraps one InstallRefId as the single value of a response.
 */
package `in`.quaralix.prep.data.dto.home

data class InstallRefIdModelResponse(val installRefId: InstallRefId)
