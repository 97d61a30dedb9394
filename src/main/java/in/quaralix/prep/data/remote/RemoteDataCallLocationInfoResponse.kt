/*
 * Sends location params through QuaralixService.sendLocationData with an "uauth=" string from
 * RemoteData.name and 168, passing no URL or header agent.
 */
package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService

suspend fun callLocationInfoResponse( quaralixService: QuaralixService, params: Map<String?, String?>, remoteData: RemoteData) = quaralixService.sendLocationData(
        params,
        "uauth="+AppHelper.getInstance()?.let { remoteData.name(it) },
        AppHelper.getInstance()?.let { 168 }!!
    )
