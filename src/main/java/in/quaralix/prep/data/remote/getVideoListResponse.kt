package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import retrofit2.Response

// The helper call's result is unused; the version string sent is fixed.
suspend fun getVideoListResponse(quaralixService: QuaralixService,url:String, remoteData: RemoteData): Response<*> {
    // Every !! argument throws NullPointerException when getInstance() returns null; the uauth
    // string instead becomes "uauth=null".
    return quaralixService.videoListData(url,"uauth="+AppHelper.getInstance()?.getNameFromContext(remoteData), AppHelper.getInstance()?.let { it.applyToContext(remoteData); "7.0.0.0" }!!, AppHelper.getInstance()?.let { RemoteDataHeaders.deviceId(remoteData, it) }!!, AppHelper.getInstance()?.let { 168 }!!)
}
