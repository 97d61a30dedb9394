/*
 * Fetches zone data. It sends the URL, a "uauth=" value built from RemoteData, a fixed version, a
 * device id and content type 168 to the service, and returns the raw Response.
 */
package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import retrofit2.Response

suspend fun requestZoneDataResponse(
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
    val liveContentType = AppHelper.getInstance()?.let { 168 }!!
    // Unlike the live-class request, no "1" flag is passed here.
    return service.getZoneData(
        url, uauth, apiVersion, deviceId, liveContentType
    )
}
