package `in`.quaralix.prep.data.remote

import `in`.quaralix.prep.data.remote.service.QuaralixService
import app.ui.AppHelper

/**
 * applyToContext runs before the device id is read because arguments are evaluated left to right. If
 * AppHelper.getInstance() returns null, the !! throws.
 */
suspend fun userProfileResponse(
    quaralixService: QuaralixService,
    url : String,
    remoteData: RemoteData,
    params: Map<String, String>,
) = quaralixService.loadUserProfile(
    url,
    ("uauth=" + AppHelper.getInstance()?.let { remoteData.getNameFromContext(it) }),
    AppHelper.getInstance()?.run { remoteData.applyToContext(this);"7.0.0.0" }!!,
    AppHelper.getInstance()?.let { RemoteDataHeaders.deviceId(remoteData, it) }!!,
    params,
    AppHelper.getInstance()?.let { 168 }!!,
)
