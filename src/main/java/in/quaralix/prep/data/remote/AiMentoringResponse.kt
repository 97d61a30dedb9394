/*
 * Issues one getEldeToDetails call on QuaralixService with an auth header and fixed version
 * values, and returns the Retrofit Response untouched.
 */
package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import retrofit2.Response

internal suspend fun aiMentoringResponse(
    quaralixService: QuaralixService,
    url: String,
    remoteData: RemoteData
): Response<*> {
    // A null AppHelper instance makes this uauth=null, since Kotlin concatenates null as text.
    val authHeader = "uauth=" + AppHelper.getInstance()?.let { remoteData.getNameFromContext(it) }
    return quaralixService.getEldeToDetails(
        url = url,
        authHeader = authHeader,
        appVersionName = AppHelper.getInstance()?.let { remoteData.applyToContext(it); "7.0.0.0" }!!,
        euid = AppHelper.getInstance()?.let { RemoteDataHeaders.deviceId(remoteData, it) }!!,
        appVersion = AppHelper.getInstance()?.let { 168 }!!
    )
}
