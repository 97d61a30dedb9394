/*
 * Fetches wallet info. No RemoteData is used; the token, version and device id are read through
 * AppHelper methods with App.getAppContext(), and content type 168 is added before calling the
 * service.
 */
package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.App
import `in`.quaralix.prep.data.remote.service.QuaralixService
import retrofit2.Response

suspend fun requestWalletInfoResponse(
    service: QuaralixService, 
    url: String
): Response<*> {
    val uauth = "uauth=${
        AppHelper.getInstance()?.getToken(
            App.getAppContext()
        )
    }"
    // the call's result is unused; the version sent is fixed
    val apiVersion = AppHelper.getInstance()?.let {
        it.getAppVersion(App.getAppContext())
        "7.0.0.0"
    }!!
    // The !! throws NullPointerException whenever this safe-call chain yields null, such as when
    // getInstance() returns null.
    val deviceId = AppHelper.getInstance()?.getDeviceId(
        App.getAppContext()
    )!!
    val liveContentType = AppHelper.getInstance()?.let { 168 }!!
    return service.getWalletInfo(
        url, uauth, apiVersion, deviceId, liveContentType
    )
}
