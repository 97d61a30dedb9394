/*
 * Issues one getImpartusInfoDetails call on QuaralixService with a uauth header, the device id
 * from RemoteDataHeaders and fixed version values, and returns the Retrofit Response untouched.
 */
package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import retrofit2.Response

internal suspend fun impartusVideoUrlResponse(
    quaralixService: QuaralixService,
    url: String,
    remoteData: RemoteData
): Response<*> {
    // A null AppHelper instance still produces a header, which then reads uauth=null.
    val authHeader = "uauth=" + AppHelper.getInstance()?.let { remoteData.getNameFromContext(it) }
    return quaralixService.getImpartusInfoDetails(
        url = url,
        authHeader = authHeader,
        appVersionName = AppHelper.getInstance()?.let { remoteData.applyToContext(it); "7.0.0.0" }!!,
        euid = AppHelper.getInstance()?.let { RemoteDataHeaders.deviceId(remoteData, it) }!!,
        appVersion = AppHelper.getInstance()?.let { 168 }!!
    )
}
