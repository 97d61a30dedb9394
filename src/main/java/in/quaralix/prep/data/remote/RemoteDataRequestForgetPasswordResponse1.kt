/*
 * Sends a forgotten-password request with the caller's parameters and a fixed timeout value.
 */
package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import retrofit2.Response

internal suspend fun RemoteDataRequestForgetPasswordResponse1(
    service: QuaralixService,
    params: Map<String, String>
): Response<*> {
    val appHelperInstance = AppHelper.instance
    val connectionTimeout = appHelperInstance?.let { 168 }
    // Throws NullPointerException here when AppHelper.instance is null, before any request is
    // made.
    connectionTimeout!!
    return service.requestForgetPassword(params, connectionTimeout)
}
