package `in`.quaralix.prep.data.remote

import `in`.quaralix.prep.data.remote.service.QuaralixService
import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.RemoteDataHeaders as u0_2

/**
 * Arguments are evaluated left to right, so applyToContext runs before u0_2.c. If AppHelper has no
 * instance, the !! throws.
 */
suspend fun youtubeListResponse(
    quaralixService: QuaralixService,
    url : String,
    remoteData: RemoteData,
    params: Map<String, String>,
) = quaralixService.getYoutubeList(
    url,
    ("uauth=" + AppHelper.getInstance()?.let { remoteData.getNameFromContext(it) }),
    AppHelper.getInstance()?.run { remoteData.applyToContext(this);"7.0.0.0" }!!,
    AppHelper.getInstance()?.let { u0_2.c(remoteData, it) }!!,
    params,
    AppHelper.getInstance()?.let { 168 }!!,
)
