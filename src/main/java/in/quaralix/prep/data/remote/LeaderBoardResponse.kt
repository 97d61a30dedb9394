/*
 * Sends one getLeaderBoard call that passes the caller's params map through unchanged along with a
 * uauth header and fixed version values, and returns the Retrofit Response untouched.
 */
package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import retrofit2.Response

internal suspend fun leaderBoardResponse(
    quaralixService: QuaralixService,
    url: String,
    remoteData: RemoteData,
    params: Map<String, String>
): Response<*> {
    // This is passed as customHeaders below, not as authHeader as in the other calls.
    val authHeader = "uauth=" + AppHelper.getInstance()?.let { remoteData.getNameFromContext(it) }
    return quaralixService.getLeaderBoard(
        url = url,
        customHeaders = authHeader,
        appVersionName = AppHelper.getInstance()?.let { remoteData.applyToContext(it); "7.0.0.0" }!!,
        euid = AppHelper.getInstance()?.let { RemoteDataHeaders.deviceId(remoteData, it) }!!,
        params = params,
        appVersion = AppHelper.getInstance()?.let { 168 }!!
    )
}
