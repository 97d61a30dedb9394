package `in`.quaralix.prep.data.remote

import `in`.quaralix.prep.data.remote.service.QuaralixService
import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.RemoteDataHeaders as u0_2

/**
 * applyToContext runs before u0_2.c is called because arguments are evaluated left to right. If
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
    AppHelper.getInstance()?.let { u0_2.c(remoteData, it) }!!,
    params,
    AppHelper.getInstance()?.let { 168 }!!,
)
