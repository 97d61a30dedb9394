/*
 * Calls fetchAnalysisData with the same uauth, version, device-id and 168 arguments as the discuss
 * wrappers. It sends no params map, so only url and RemoteData come from the caller.
 */
package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import retrofit2.Response

suspend fun QuaralixService.fetchAnalysisDataResponse(url:String,context2:RemoteData):Response<*>{
    // applyToContext runs between the uauth lookup and the device-id lookup. A null AppHelper
    // makes each !! throw NullPointerException.
    return this.fetchAnalysisData(
        url,
        "uauth=${AppHelper.getInstance()?.let { PlaylistBundleDecoder.getNameFromContext(context2, it) }}",
        AppHelper.getInstance()?.let { it1 ->
            RemoteDataDispatcher.applyToContext(context2,
                it1
            )
            "7.0.0.0"
        }!!,
        AppHelper.getInstance()?.let { RemoteDataHeaders.deviceId(context2, it) }!!,
        AppHelper.getInstance()?.let { 168 }!!)
}
