/*
 * Sends a details request for the given url and date, adding the uauth, version, device-id and
 * numeric values gathered from AppHelper.
 */
package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import retrofit2.Response

// The helper call's result is unused; the version string sent is fixed.
suspend fun getWordCloudDetailsResponse(quaralixService: QuaralixService,url:String,date:String, remoteData: RemoteData): Response<*> {
    // A null AppHelper instance makes the !! operators throw NullPointerException before the
    // service is called.
    return quaralixService.getWordCloudDetails(url,date,"uauth="+AppHelper.getInstance()?.getNameFromContext(remoteData), AppHelper.getInstance()?.let { it.applyToContext(remoteData); "7.0.0.0" }!!, AppHelper.getInstance()?.let { RemoteDataHeaders.deviceId(remoteData, it) }!!, AppHelper.getInstance()?.let { 168 }!!)
}
