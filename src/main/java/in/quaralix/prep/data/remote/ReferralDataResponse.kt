/*
 * Requests referral data for a url, passing an auth string from remoteData's name, a version
 * literal, a device id and 168, and returns the response unchanged.
 */
package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import retrofit2.Response

suspend fun QuaralixService.requestReferralDataResponse(url : String,remoteData: RemoteData): Response<*> {

    return requestReferralData(
       url,
       "uauth=${AppHelper.getInstance()?.let { remoteData.getNameFromContext(it) }}",
        AppHelper.getInstance()?.let { remoteData.applyToContext(it)
            "7.0.0.0"}!!,
        AppHelper.getInstance()?.let {
            RemoteDataHeaders.deviceId(remoteData,it)}!!,
        AppHelper.getInstance()?.let {
            // The value 168 is passed only when an instance exists; otherwise !! throws.
            168
        }!!
   )
}
