package `in`.quaralix.prep.data.remote

import `in`.quaralix.prep.data.remote.service.QuaralixService
import app.ui.AppHelper

/**
 * Arguments are evaluated left to right, so applyToContext runs before the device id is read. If AppHelper has no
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
    AppHelper.getInstance()?.let { RemoteDataHeaders.deviceId(remoteData, it) }!!,
    params,
    AppHelper.getInstance()?.let { 168 }!!,
)
