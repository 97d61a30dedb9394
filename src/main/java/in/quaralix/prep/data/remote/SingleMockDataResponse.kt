package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import com.onesignal.u0_2
import `in`.quaralix.prep.data.remote.service.QuaralixService
import rp.a0_2

suspend fun QuaralixService.requestSingleMockDataResponse(url : String,remoteData: RemoteData): a0_2<*> {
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
