package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.RemoteDataHeaders as u0_2
import `in`.quaralix.prep.data.remote.service.QuaralixService
import retrofit2.Response

suspend fun QuaralixService.requestSingleMockDataResponse(url : String,remoteData: RemoteData): Response<*> {
    // uauth uses ?.let without !!, so a missing AppHelper instance gives "uauth=null" rather than
    // throwing there.
    return getMockSingleTestData(
       url,
       "uauth=${AppHelper.getInstance()?.let { remoteData.getNameFromContext(it) }}",
        AppHelper.getInstance()?.let { remoteData.applyToContext(it)
            "7.0.0.0"}!!,
        AppHelper.getInstance()?.let {
            u0_2.c(remoteData,it)}!!,
        AppHelper.getInstance()?.let {
            168
        }!!
   )
}
