/*
 * Sends a test's pause data through QuaralixService, and the ppid value decides which of two
 * service calls is used.
 */
package `in`.quaralix.prep.data.remote

import `in`.quaralix.prep.data.remote.service.QuaralixService
import app.ui.AppHelper

/**
 * When ppid contains the text "null" anywhere, getonPauseTest runs without ppid; otherwise
 * getonPauseModuleTest also receives ppid. In both calls the arguments are evaluated left to
 * right, so applyToContext runs before the device id is read. A null AppHelper instance makes a !!
 * throw.
 */
suspend fun pauseTestDataResponse(
    ppid : String,
    quaralixService: QuaralixService,
    url: String,
    pauseData : String,
    qpi : String,
    userid: String,
    remoteData: RemoteData,
) = if (ppid.contains("null")) quaralixService.getonPauseTest(
    url,
    pauseData,
    qpi,
    userid,
    ("uauth=" + AppHelper.getInstance()?.let { remoteData.getNameFromContext(it) }),
    AppHelper.getInstance()?.run { remoteData.applyToContext(this);"7.0.0.0" }!!,
    AppHelper.getInstance()?.let { RemoteDataHeaders.deviceId(remoteData, it) }!!,
    AppHelper.getInstance()?.let { 168 }!!,
) else quaralixService.getonPauseModuleTest(
    url,
    pauseData,
    qpi,
    userid,
    ("uauth=" + AppHelper.getInstance()?.let { remoteData.getNameFromContext(it) }),
    ppid,
    AppHelper.getInstance()?.run { remoteData.applyToContext(this);"7.0.0.0" }!!,
    AppHelper.getInstance()?.let { RemoteDataHeaders.deviceId(remoteData, it) }!!,
    AppHelper.getInstance()?.let { 168 }!!,
)
