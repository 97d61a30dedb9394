/*
 * Requests the custom category through discussgetCustomCategory. It forwards url and body as given
 * and builds each header from a separate AppHelper.getInstance() call.
 */
package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import retrofit2.Response

suspend fun discussGetCustomCategoryResponse(
    service: QuaralixService,
    url: String,
    remoteData: RemoteData,
    body: Map<String, String>,
): Response<*> {
    val helper = AppHelper.getInstance()
    val uauth = "uauth=" + (helper?.let { remoteData.getNameFromContext(it) })
    // The version sent is always this fixed string.
    val idx = AppHelper.getInstance()?.let { remoteData.getAppVersion(it); "7.0.0.0" }!!
    val clientId = AppHelper.getInstance()?.let { RemoteDataHeaders.deviceId(remoteData, it) }!!
    val xUserid = AppHelper.getInstance()?.let { 168 } ?: throw NullPointerException()
    return service.discussgetCustomCategory(url, uauth, idx, clientId, body, xUserid)
}
