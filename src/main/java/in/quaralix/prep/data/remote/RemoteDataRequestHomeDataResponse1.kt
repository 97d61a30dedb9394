/*
 * Builds the auth query, app version, device id and timeout from AppHelper.instance and
 * RemoteData, then fetches home category data of the given type.
 */
package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import retrofit2.Response

internal suspend fun RemoteDataRequestHomeDataResponse1(
    service: QuaralixService,
    type: String,
    lConfig: RemoteData
): Response<*> {
    val queryMap = "uauth=" + AppHelper.instance?.let { lConfig.getUserAuth(it) }
    val version = AppHelper.instance?.let { lConfig.getAppVersion(it) }
    // Any null from these lookups, including a null AppHelper.instance, throws
    // NullPointerException before the service call.
    version!!
    val clientMap = AppHelper.instance?.let { RemoteDataHeaders.deviceId(lConfig, it) }
    clientMap!!
    val from = AppHelper.instance?.let { lConfig.getAppVersion(it) }
    from!!
    val connectionTimeout = AppHelper.instance?.let { 168 }
    connectionTimeout!!
    return service.fetchHomeCategoryData(type,queryMap,version,clientMap,from,connectionTimeout)
}
