/*
 * Fetches dynamic home data from a fixed endpoint with the "regulatory" value, passing the same
 * auth query, version, device id and timeout as the category request.
 */
package `in`.quaralix.prep.data.remote

import app.ui.AppConstants
import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import retrofit2.Response

internal suspend fun RemoteDataRequestHomeDataResponse3(service: QuaralixService,
    lConfig: RemoteData
): Response<*> {
    val baseUrl = "https://u1.exam-prep.example/android/start-v16.cgi"
    val getUrl = AppConstants
    val queryMap = "uauth=" + AppHelper.instance?.let { lConfig.getUserAuth(it) }
    val version = AppHelper.instance?.let { lConfig.getAppVersion(it) }
    version!!
    val clientMap = AppHelper.instance?.let { RemoteDataHeaders.deviceId(lConfig, it) }
    clientMap!!
    // The app version is looked up a second time and sent again as the from argument, so both
    // arguments carry the same value.
    val from = AppHelper.instance?.let { lConfig.getAppVersion(it) }
    from!!
    val connectionTimeout = AppHelper.instance?.let { 168 }
    connectionTimeout!!
    return service.fetchHomeDynamicData(baseUrl,queryMap,version,clientMap,from,connectionTimeout,"regulatory")
}
