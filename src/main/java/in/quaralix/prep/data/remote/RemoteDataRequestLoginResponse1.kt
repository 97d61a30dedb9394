/*
 * Sends login parameters to a fixed endpoint through the service with a fixed timeout.
 */
package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import retrofit2.Response

internal suspend fun RemoteDataRequestLoginResponse1(
    service: QuaralixService,
    params: Map<String, String>
): Response<*> {
    val appHelperInstance = AppHelper.instance
    val connectionTimeout = appHelperInstance?.let { 168 }
    // A null AppHelper.instance throws NullPointerException before the login call.
    connectionTimeout!!
    return service.getOnLoginData("https://mocks2.exam-prep.example/banking/android/alt.cgi", params, connectionTimeout)
}
