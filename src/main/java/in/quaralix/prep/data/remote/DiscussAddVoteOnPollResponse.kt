/*
 * Sends a poll vote through the service's discussaddVoteOnPoll call, passing the caller's url and
 * body unchanged along with four header values built from AppHelper and RemoteData.
 */
package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import retrofit2.Response

suspend fun discussAddVoteOnPollResponse(
    service: QuaralixService,
    url: String,
    remoteData: RemoteData,
    body: Map<String, String>,
): Response<*> {
    val helper = AppHelper.getInstance()
    // If getInstance returns null, the let yields null, and string concatenation then produces
    // "uauth=null" instead of failing.
    val uauth = "uauth=" + (helper?.let { remoteData.getNameFromContext(it) })
    // The version sent is always this fixed string.
    val idx = AppHelper.getInstance()?.let { remoteData.getAppVersion(it); "7.0.0.0" }!!
    val clientId = AppHelper.getInstance()?.let { RemoteDataHeaders.deviceId(remoteData, it) }!!
    val xUserid = AppHelper.getInstance()?.let { 168 } ?: throw NullPointerException()
    return service.discussaddVoteOnPoll(url, uauth, idx, clientId, body, xUserid)
}
