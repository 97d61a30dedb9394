/*
 * Issues one getEbooks call on QuaralixService and returns the Retrofit Response untouched, with
 * header values taken from RemoteData and the AppHelper instance.
 */
package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import retrofit2.Response

internal suspend fun ebooksResponse(
    quaralixService: QuaralixService,
    url: String,
    remoteData: RemoteData
): Response<*> {
    val authHeader = "uauth=" + AppHelper.getInstance()?.let { remoteData.getNameFromContext(it) }
    // Each !! throws NullPointerException when AppHelper.getInstance() is null, which happens only
    // after authHeader has already been built.
    return quaralixService.getEbooks(
        url = url,
        authHeader = authHeader,
        appVersionName = AppHelper.getInstance()?.let { remoteData.applyToContext(it); "7.0.0.0" }!!,
        euid = AppHelper.getInstance()?.let { RemoteDataHeaders.deviceId(remoteData, it) }!!,
        appVersion = AppHelper.getInstance()?.let { 168 }!!
    )
}
