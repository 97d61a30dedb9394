/*
 * Fetches all videos from url, sending only the uauth value and the number 168.
 */
package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import retrofit2.Response

suspend fun getYoutubeAllVideoResponse(quaralixService: QuaralixService,url:String, remoteData: RemoteData): Response<*> {
    // A null AppHelper instance throws NullPointerException at !!.
    return quaralixService.getAllVideosList(url,"uauth="+AppHelper.getInstance()?.getNameFromContext(remoteData), AppHelper.getInstance()?.let { 168 }!!)
}
