/*
 * Fetches video lesson data. It forwards the query params, the URL, a "uauth=" value, a fixed
 * version, a device id and content type 168 to the service, and returns its raw Response.
 */
package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import retrofit2.Response

suspend fun requestVideoLessonDataResponse(
    service: QuaralixService, 
    params: Map<String, String>, 
    url: String, 
    data: RemoteData
): Response<*> {
    val uauth = "uauth=${AppHelper.getInstance()?.let { PlaylistBundleDecoder.getNameFromContext(data, it) }}"
    // the call's result is unused; the version sent is fixed
    val apiVersion = AppHelper.getInstance()?.let {
        RemoteDataDispatcher.applyToContext(data, it)
        "7.0.0.0"
    }!!
    val deviceId = AppHelper.getInstance()?.let { RemoteDataHeaders.deviceId(data, it) }!!
    val liveContentType = AppHelper.getInstance()?.let { 168 }!!
    // Here the params map comes before the URL in the argument order, and no "1" flag is sent.
    return service.getVideoLessonData(
        params, url, uauth, apiVersion, deviceId, liveContentType
    )
}
