package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import rp.a0_2

suspend fun QuaralixService.requestRegisterResponse(
    userinfo : Map<String,String>
): a0_2<*> {
    // With no AppHelper instance, !! throws before getOnRegisterData is called.
    return getOnRegisterData(
        userinfo,
        AppHelper.getInstance()?.let {
            168}!!
   )
}
