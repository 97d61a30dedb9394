package `in`.quaralix.prep.data.remote

import `in`.quaralix.prep.data.remote.service.QuaralixService
import app.ui.AppHelper

/**
 * Only params, the uauth value and 168 are sent. No version string or device id goes with this
 * call.
 */
suspend fun postDoubtResponse(
    quaralixService: QuaralixService,
    url : String,
    params: Map<String, String>,
    remoteData: RemoteData,
) = quaralixService.postDoubt(
    url,
    params,
    ("uauth=" + AppHelper.getInstance()?.let { remoteData.getNameFromContext(it) }),
    AppHelper.getInstance()?.let { 168 }!!,
)
