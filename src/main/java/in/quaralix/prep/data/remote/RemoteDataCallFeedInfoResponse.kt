package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService

/**
 * Arguments run left to right. If AppHelper has no instance, the first !! throws before any
 * request is sent.
 */
suspend fun callFeedInfoResponse(quaralixService: QuaralixService, url: String, remoteData: RemoteData) =
    quaralixService.CallFeedInfo(
        url,"uauth="+AppHelper.getInstance()?.let { remoteData.name(it) },
        // context() is only called for its effect; the value sent is fixed
        AppHelper.getInstance()?.let { remoteData.context(it); "7.0.0.0" }!!,
        AppHelper.getInstance()?.let { remoteData.headerAgent(it) }!!,
        AppHelper.getInstance()?.let { 168 }!!
    )
