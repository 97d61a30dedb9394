/*
 * Fetches today's live-class course details. It builds a "uauth=" value, a fixed version, a device
 * id, the flag "1" and a content-type number, passes them with the URL to the service, and returns
 * the raw Response.
 */
package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import retrofit2.Response

suspend fun requestTodayLiveClassDataResponse(
    service: QuaralixService, 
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
    // The let only checks for an instance, and the value is always 168; the !! throws
    // NullPointerException when getInstance() returns null.
    val liveContentType = AppHelper.getInstance()?.let { 168 }!!
    return service.getLiveTodayCourseDetails(
        url, uauth, apiVersion, deviceId, "1", liveContentType
    )
}
