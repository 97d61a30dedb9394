package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import retrofit2.Response

// The helper call's result is unused; the version string sent is fixed.
suspend fun getOtherTestDataResponse(quaralixService: QuaralixService,url:String, remoteData: RemoteData): Response<*> {
    // If getInstance() returns null, "uauth=null" is built first, then the next !! argument throws
    // NullPointerException.
    return quaralixService.otherTestData(url,"uauth="+AppHelper.getInstance()?.getNameFromContext(remoteData), AppHelper.getInstance()?.let { it.applyToContext(remoteData); "7.0.0.0" }!!, AppHelper.getInstance()?.let { RemoteDataHeaders.deviceId(remoteData, it) }!!, AppHelper.getInstance()?.let { 168 }!!)
}
