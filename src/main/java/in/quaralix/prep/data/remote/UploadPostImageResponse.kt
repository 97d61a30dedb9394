/*
 * Uploads a post image part through QuaralixService, sending the validation URL with an uauth
 * string, debuggable flag and device id read via AppHelper.instance, plus a fixed number.
 */
package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import okhttp3.MultipartBody
import retrofit2.Response

suspend fun RemoteData.uploadPostImageResponse(
    quaralixService:QuaralixService,validationParamsUrl: String, loginObject: MultipartBody.Part
): Response<*> {
    // As in the submit call, a null AppHelper.instance makes the !! operators throw.
    return quaralixService.uploadPostImage(
        validationParamsUrl, "uauth=" + AppHelper.instance?.let {
            applicationRelease(
                it
            )
        },
        AppHelper.instance?.let { applicationDebuggable(it) }!!,
        AppHelper.instance?.let { RemoteDataHeaders.deviceId(this, it) }!!,
        // fixed number sent with every request
        loginObject, AppHelper.instance?.let { 168 }!!
    )
}
