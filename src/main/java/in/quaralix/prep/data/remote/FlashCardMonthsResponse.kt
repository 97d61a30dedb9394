/*
 * Reads the nightmode flag from private shared preferences and sends it with a uauth header and
 * fixed version values in one getFlashCardMonths call, returning the Retrofit Response untouched.
 */
package `in`.quaralix.prep.data.remote

import android.content.Context
import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import retrofit2.Response

internal suspend fun flashCardMonthsResponse(
    quaralixService: QuaralixService,
    url: String,
    remoteData: RemoteData
): Response<*> {
    val authHeader = "uauth=" + AppHelper.getInstance()?.let { remoteData.getNameFromContext(it) }
    val sharedPreferences = remoteData.contextModule.context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
    sharedPreferences.edit()
    // A missing nightmode key yields false.
    val nightMode = sharedPreferences.getBoolean("nightmode", false)
    // Named arguments are evaluated in written order, so applyToContext runs before deviceId, and
    // each !! throws NullPointerException if AppHelper.getInstance() returns null.
    return quaralixService.getFlashCardMonths(
        url = url,
        authHeader = authHeader,
        nightMode = nightMode,
        appVersionName = AppHelper.getInstance()?.let { remoteData.applyToContext(it); "7.0.0.0" }!!,
        euid = AppHelper.getInstance()?.let { RemoteDataHeaders.deviceId(remoteData, it) }!!,
        appVersion = AppHelper.getInstance()?.let { 168 }!!
    )
}
