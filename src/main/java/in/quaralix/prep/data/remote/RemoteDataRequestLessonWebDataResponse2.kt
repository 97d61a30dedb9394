/*
 * Loads web content for a URL like the lesson request, but with the flag set to false; the other
 * arguments come from AppHelper.instance and RemoteData.
 */
package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import retrofit2.Response

internal suspend fun RemoteDataRequestLessonWebDataResponse2(
    service: QuaralixService,
    url: String,
    lConfig: RemoteData
): Response<*> {
    val queryMap = "uauth=" + AppHelper.instance?.let { lConfig.getUserAuth(it) }
    val version = AppHelper.instance?.let { lConfig.getAppVersion(it) }
    version!!
    val clientMap = AppHelper.instance?.let { RemoteDataHeaders.deviceId(lConfig, it) }
    // A null device id or a missing AppHelper.instance throws NullPointerException here.
    clientMap!!
    val connectionTimeout = AppHelper.instance?.let { 168 }
    connectionTimeout!!
    return service.getWebData(url,false, queryMap,version,clientMap,connectionTimeout)
}
