/*
 * Submits registration fields to the service with the value 168 and needs no remoteData, auth
 * string or device id.
 */
package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import retrofit2.Response

suspend fun QuaralixService.requestRegisterResponse(
    userinfo : Map<String,String>
): Response<*> {
    return getOnRegisterData(
        userinfo,
        AppHelper.getInstance()?.let {
            // This throws if AppHelper.getInstance() is null.
            168}!!
   )
}
