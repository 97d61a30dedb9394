/*
 * Submits current-affairs quiz results. The GkTestSubmitData goes to the service as the payload
 * with the auth, version and device id, and the Response is returned unchanged.
 */
package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.dto.currentaffairs.GkTestSubmitData
import `in`.quaralix.prep.data.remote.service.QuaralixService
import retrofit2.Response

/**
 * Only remoteData feeds the auth, version and device-id lookups; data is passed through untouched.
 */
suspend fun submitQuizOnDataResponse(
    service: QuaralixService, 
    url: String, 
    data: GkTestSubmitData, 
    remoteData: RemoteData
): Response<*> {
    val uauth = "uauth=${AppHelper.getInstance()?.let { PlaylistBundleDecoder.getNameFromContext(remoteData, it) }}"
    // the call's result is unused; the version sent is fixed
    val apiVersion = AppHelper.getInstance()?.let {
        RemoteDataDispatcher.applyToContext(remoteData, it)
        "7.0.0.0" 
    }!!
    val deviceId = AppHelper.getInstance()?.let { RemoteDataHeaders.deviceId(remoteData, it) }!!
    // The last argument is the literal 159, passed directly with no AppHelper check.
    return service.getGkSubmitData(
        url, data, uauth, apiVersion, deviceId, 159
    )
}
