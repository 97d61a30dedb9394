/*
 * Fetches data through getAdlData from the caller's URL.
 */
package `in`.quaralix.prep.data.remote

import `in`.quaralix.prep.data.remote.service.QuaralixService
import app.ui.AppHelper

/**
 * The name from remoteData is sent with no uauth= prefix, and the !! throws if it is null.
 */
suspend fun requestAdlDataResponse(
    quaralixService: QuaralixService,
    url : String,
    remoteData: RemoteData,
) = quaralixService.getAdlData(
    url,
    AppHelper.getInstance()?.let { remoteData.getNameFromContext(it) }!!,
    AppHelper.getInstance()?.let { 168 }!!,
)
