package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import com.onesignal.u0_2
import `in`.quaralix.prep.data.remote.service.QuaralixService
import rp.a0_2

suspend fun QuaralixService.requestReferralDataResponse(url : String,remoteData: RemoteData): a0_2<*> {

    return requestReferralData(
       url,
       "uauth=${AppHelper.getInstance()?.let { remoteData.getNameFromContext(it) }}",
        AppHelper.getInstance()?.let { remoteData.applyToContext(it)
            "7.0.0.0"}!!,
        AppHelper.getInstance()?.let {
            u0_2.c(remoteData,it)}!!,
        AppHelper.getInstance()?.let {
            // 168 is passed only while an AppHelper instance exists; otherwise a !! throws and the
            // call never happens.
            168
        }!!
   )
}
