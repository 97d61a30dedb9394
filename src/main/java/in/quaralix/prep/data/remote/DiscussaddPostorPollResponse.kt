/*
 * Runs the service's discussaddPostorPoll call with auth, version and device values built from the
 * app context and RemoteData, and returns the raw Retrofit response without checking success.
 */
package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import retrofit2.Response

suspend fun discussaddPostorPollResponse(
    quaralixService: QuaralixService,
    url: String,
    remoteData: RemoteData,
    params: Map<String, String>,
): Response<*> {
    // Each header value re-fetches the app instance rather than sharing one reference. The
    // trailing 168 is passed only through a non-null check on that instance.
    return quaralixService.discussaddPostorPoll(
        url,
        "uauth=" + (AppHelper.getInstance()
            ?.let { PlaylistBundleDecoder.getNameFromContext(remoteData, it) }),
        // The dispatcher call runs for its side effect; the version sent is fixed.
        AppHelper.getInstance()
            ?.let { RemoteDataDispatcher.applyToContext(remoteData, it); "7.0.0.0" }!!,
        AppHelper.getInstance()
            ?.let { RemoteDataHeaders.deviceId(remoteData, it) }!!,
        params, AppHelper.getInstance()?.let { 168 }!!)
}
