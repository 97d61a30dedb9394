package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import retrofit2.Response

// The helper call's result is unused; the version string sent is fixed.
suspend fun getNativePlayerResponse(quaralixService: QuaralixService,url:String, remoteData: RemoteData): Response<*> {
    // Arguments are evaluated left to right, so applyToContext runs only after getNameFromContext
    // has built the uauth value.
    return quaralixService.getNativePlayerData(url,"uauth="+AppHelper.getInstance()?.getNameFromContext(remoteData), AppHelper.getInstance()?.let { it.applyToContext(remoteData); "7.0.0.0" }!!, AppHelper.getInstance()?.let { RemoteDataHeaders.deviceId(remoteData, it) }!!, AppHelper.getInstance()?.let { 168 }!!)
}
