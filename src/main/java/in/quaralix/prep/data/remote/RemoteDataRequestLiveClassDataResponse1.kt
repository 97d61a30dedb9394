/*
 * Requests the live class list at the given URL with the auth query, app version, device id, a
 * constant second query value and the fixed timeout.
 */
package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import retrofit2.Response

internal suspend fun RemoteDataRequestLiveClassDataResponse1(
    service: QuaralixService,
    url: String,
    lConfig: RemoteData
): Response<*> {
    val queryMap = "uauth=" + AppHelper.instance?.let { lConfig.getUserAuth(it) }
    val version = AppHelper.instance?.let { lConfig.getAppVersion(it) }
    version!!
    val clientMap = AppHelper.instance?.let { RemoteDataHeaders.deviceId(lConfig, it) }
    clientMap!!
    // The second query value is always the string "1" for this request.
    val queryMap2 = "1"
    val connectionTimeout = AppHelper.instance?.let { 168 }
    connectionTimeout!!
    return service.getLiveClassList(url,queryMap,version,clientMap,queryMap2,connectionTimeout)
}
