/*
 * Posts the params map to the fixed onesig URL through QuaralixService, together with an "uauth="
 * string from RemoteData.name, a fixed value, the header agent and 168.
 */
package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService

/**
 * Params must be a HashMap here, not just any Map.
 */
suspend fun callOneSignalPlayerIdUpdateResponse( quaralixService: QuaralixService, params: HashMap<String?, String?>, remoteData: RemoteData) = quaralixService.callOneSignalPlayerIdUpdate(
        "https://www.prep-portal.example/android/onesig.cgi",
        params,
        "uauth="+AppHelper.getInstance()?.let { remoteData.name(it) },
        // context() is only called for its effect; the value sent is fixed
        AppHelper.getInstance()?.let { remoteData.context(it); "7.0.0.0" }!!,
        AppHelper.getInstance()?.let { remoteData.headerAgent(it) }!!,
        AppHelper.getInstance()?.let { 168 }!!
    )
