/*
 * Asks QuaralixService for force-update info using the params, an "uauth=" string from
 * RemoteData.name, the header agent and 168, without any URL.
 */
package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService

suspend fun callForceUpdateInfoResponse(quaralixService: QuaralixService, param: Map<String?, String?>, remoteData: RemoteData)= quaralixService.callForceUpdateInfo(
    param,
    "uauth="+AppHelper.getInstance()?.let { remoteData.name(it) },
    AppHelper.getInstance()?.let { remoteData.headerAgent(it) }!!,
    AppHelper.getInstance()?.let { 168 }!!
)
