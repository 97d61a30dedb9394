/*
 * Retrieves poll results through discussgetPollResult. Four headers are computed first, and any
 * missing AppHelper instance stops the call with an exception before the service is reached.
 */
package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import retrofit2.Response

suspend fun discussGetPollResultResponse(
    service: QuaralixService,
    url: String,
    remoteData: RemoteData,
    body: Map<String, String>,
): Response<*> {
    val helper = AppHelper.getInstance()
    val uauth = "uauth=" + (helper?.let { remoteData.getNameFromContext(it) })
    // The version sent is always this fixed string.
    val idx = AppHelper.getInstance()?.let { remoteData.getAppVersion(it); "7.0.0.0" }!!
    // The !! throws if AppHelper is missing or if deviceId returns null.
    val clientId = AppHelper.getInstance()?.let { RemoteDataHeaders.deviceId(remoteData, it) }!!
    val xUserid = AppHelper.getInstance()?.let { 168 } ?: throw NullPointerException()
    return service.discussgetPollResult(url, uauth, idx, clientId, body, xUserid)
}
