package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService

/**
 * The caller supplies the whole url. With no AppHelper instance, the first !! argument throws
 * NullPointerException.
 */
suspend fun callLocalNotificationResponse(quaralixService: QuaralixService, url: String,remoteData: RemoteData) = quaralixService.callLocalNotification(
    url,
    "uauth="+AppHelper.getInstance()?.let { remoteData.name(it) },
    // context() is only called for its effect; the value sent is fixed
    AppHelper.getInstance()?.let { remoteData.context(it); "7.0.0.0" }!!,
    AppHelper.getInstance()?.let { remoteData.headerAgent(it) }!!,
    AppHelper.getInstance()?.let { 168 }!!
)
