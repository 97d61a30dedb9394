/*
 * Requests podcast data for a url, building the auth string, version, device id and 168 arguments
 * from remoteData and the AppHelper instance.
 */
package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import retrofit2.Response

suspend fun QuaralixService.requestPodcastDataResponse(url : String,remoteData: RemoteData): Response<*> {

    // In the version argument, applyToContext runs only for its effect, and the block yields the
    // literal string rather than that call's result.
    return requestPodcastData(
       url,
       "uauth=${AppHelper.getInstance()?.let { remoteData.getNameFromContext(it) }}",
        AppHelper.getInstance()?.let { remoteData.applyToContext(it)
            "7.0.0.0"}!!,
        AppHelper.getInstance()?.let {
            RemoteDataHeaders.deviceId(remoteData,it)}!!,
        AppHelper.getInstance()?.let {
            168
        }!!
   )
}
