/*
 * Fetches data from url with only the uauth value and 168, sending no version or device id.
 */
package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import retrofit2.Response

suspend fun getYoutubeDataResponse(quaralixService: QuaralixService,url:String, remoteData: RemoteData): Response<*> {
    // Throws NullPointerException if AppHelper.getInstance() is null.
    return quaralixService.getYoutubeData(url,"uauth="+AppHelper.getInstance()?.getNameFromContext(remoteData), AppHelper.getInstance()?.let { 168 }!!)
}
