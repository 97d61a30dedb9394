/*
 * Appends month to url, reads a night mode flag from private shared preferences, and sends both
 * with a uauth header and fixed version values in one getFlashCardDetails call, returning the
 * Retrofit Response untouched.
 */
package `in`.quaralix.prep.data.remote

import android.content.Context
import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import retrofit2.Response

internal suspend fun flashCardDetailsResponse(
    quaralixService: QuaralixService,
    url: String,
    month: String,
    remoteData: RemoteData
): Response<*> {
    // This is plain concatenation with no separator added, so url "x/" with month "m" gives "x/m".
    val fullUrl = url + month
    val authHeader = "uauth=" + AppHelper.getInstance()?.let { remoteData.getNameFromContext(it) }
    val sharedPreferences = remoteData.contextModule.context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
    sharedPreferences.edit()
    // Defaults to false when the nightmode key is absent.
    val nightMode = sharedPreferences.getBoolean("nightmode", false)
    return quaralixService.getFlashCardDetails(
        url = fullUrl,
        authHeader = authHeader,
        nightMode = nightMode,
        appVersionName = AppHelper.getInstance()?.let { remoteData.applyToContext(it); "7.0.0.0" }!!,
        euid = AppHelper.getInstance()?.let { RemoteDataHeaders.deviceId(remoteData, it) }!!,
        appVersion = AppHelper.getInstance()?.let { 168 }!!
    )
}
