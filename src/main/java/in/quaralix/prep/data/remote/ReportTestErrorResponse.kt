/*
 * Reports a question error through QuaralixService, using the uAuth value the caller supplies.
 */
package `in`.quaralix.prep.data.remote

import `in`.quaralix.prep.App
import `in`.quaralix.prep.data.remote.service.QuaralixService
import app.ui.AppHelper

/**
 * The version and device id come from AppHelper methods on App.context, and a null instance or
 * result makes a !! throw.
 */
suspend fun reportTestErrorResponse(
    quaralixService: QuaralixService,
    url : String,
    params: Map<String, String>,
    uAuth: String,
) = quaralixService.reportQuestionError(
    url,
    params,
    "uauth=$uAuth",
    AppHelper.getInstance()?.getAppVersion(App.context)!!,
    AppHelper.getInstance()?.getDeviceId(App.context)!!,
    AppHelper.getInstance()?.let { 168 }!!,
)
