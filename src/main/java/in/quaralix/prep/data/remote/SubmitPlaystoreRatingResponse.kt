/*
 * Submits a Play Store rating. The URL and params map go with a "uauth=" value, a fixed version, a
 * device id and content type 168 to submitPlaystoreRating, and the raw Response is returned.
 */
package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import retrofit2.Response

suspend fun submitPlaystoreRatingResponse(
    service: QuaralixService, 
    url: String, 
    params: Map<String, String>, 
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
    // In this call the URL comes before the params map.
    return service.submitPlaystoreRating(
        url, params, uauth, apiVersion, deviceId, liveContentType
    )
}
