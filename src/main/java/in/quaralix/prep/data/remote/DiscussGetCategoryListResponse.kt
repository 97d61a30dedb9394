/*
 * Fetches the category list through discussgetCategoryList. The url and body pass through
 * unchanged, while uauth, version, client id and user id come from the AppHelper instance.
 */
package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import retrofit2.Response

suspend fun discussGetCategoryListResponse(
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
    // Throws NullPointerException when there is no AppHelper instance, and otherwise always yields
    // the constant 168.
    val xUserid = AppHelper.getInstance()?.let { 168 } ?: throw NullPointerException()
    return service.discussgetCategoryList(url, uauth, idx, clientId, body, xUserid)
}
