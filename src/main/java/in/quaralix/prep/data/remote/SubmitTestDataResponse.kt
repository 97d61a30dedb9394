/*
 * Submits test data via QuaralixService, adding an uauth string, the debuggable flag, the device
 * id and a fixed number, each taken through AppHelper.instance.
 */
package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import retrofit2.Response

suspend fun RemoteData.submitTestDataResponse(
    quaralixService: QuaralixService,requestParams: String, paramsForPut: MutableMap<String, String>
): Response<*> {
    // AppHelper.instance must be non-null here, or the !! operators throw NullPointerException.
    return quaralixService.getonSubmitTestData(
        requestParams, paramsForPut, "uauth=" + AppHelper.instance?.let {
            applicationRelease(it)
        },
        AppHelper.instance?.let { applicationDebuggable(it) }!!,
        AppHelper.instance?.let { RemoteDataHeaders.deviceId(this, it) }!!,
        // fixed number sent with every request
        AppHelper.instance?.let { 168 }!!
    )
}
