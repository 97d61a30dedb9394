/*
 * Calls getQuizOnDateSelected with the given date and a uauth header, and returns the Retrofit
 * Response untouched.
 */
package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import retrofit2.Response

internal suspend fun fetchQuizOnDataResponse(
    practiceMockService: QuaralixService,
    url: String,
    date: String,
    remoteData: RemoteData
): Response<*> {
    val authHeader = "uauth=" + AppHelper.getInstance()?.let { remoteData.getNameFromContext(it) }
    // Unlike the other calls here, it sends fixed appVersion and package_name values in place of
    // euid and appVersionName.
    return practiceMockService.getQuizOnDateSelected(
        url = url,
        date = date,
        authHeader = authHeader,
        appVersion = 159,
        package_name = "in.quaralix.prep"
    )
}
