/*
 * Asks for a post's rating through discussgetPostRating. Header values are derived in order
 * (uauth, version, client id, user id), and url and body are forwarded untouched.
 */
package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import retrofit2.Response

/**
 * Each AppHelper.getInstance() below is a separate call, so every header reads the instance
 * independently.
 */
suspend fun discussGetPostRatingResponse(
    service: QuaralixService,
    url: String,
    remoteData: RemoteData,
    body: Map<String, String>,
): Response<*> {
    val helper = AppHelper.getInstance()
    val uauth = "uauth=" + (helper?.let { remoteData.getNameFromContext(it) })
    // The version sent is always this fixed string.
    val idx = AppHelper.getInstance()?.let { remoteData.getAppVersion(it); "7.0.0.0" }!!
    val clientId = AppHelper.getInstance()?.let { RemoteDataHeaders.deviceId(remoteData, it) }!!
    val xUserid = AppHelper.getInstance()?.let { 168 } ?: throw NullPointerException()
    return service.discussgetPostRating(url, uauth, idx, clientId, body, xUserid)
}
