/*
 * Fetches the news list for a url with the same auth string, version literal, device id and 168
 * arguments that the other request helpers build.
 */
package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import retrofit2.Response

suspend fun QuaralixService.requestNewsListResponse(url : String,remoteData: RemoteData): Response<*> {

    return getNewsList(
       url,
       "uauth=${AppHelper.getInstance()?.let { remoteData.getNameFromContext(it) }}",
        AppHelper.getInstance()?.let { remoteData.applyToContext(it)
            "7.0.0.0"}!!,
        AppHelper.getInstance()?.let {
            // Arguments are evaluated left to right, so applyToContext has already run when
            // deviceId is read.
            RemoteDataHeaders.deviceId(remoteData,it)}!!,
        AppHelper.getInstance()?.let {
            168
        }!!
   )
}
