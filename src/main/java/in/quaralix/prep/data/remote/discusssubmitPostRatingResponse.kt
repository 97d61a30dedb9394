package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import retrofit2.Response

suspend fun QuaralixService.discusssubmitPostRatingResponse(url:String,context2:RemoteData,
                                              params:Map<String,String>):Response<*>{
    // Evaluation order matters here: the uauth name comes from context2 before applyToContext
    // touches it. If AppHelper has no instance, every !! argument throws NullPointerException.
    return this.discusssubmitPostRating(
        url,
        "uauth=${AppHelper.getInstance()?.let { PlaylistBundleDecoder.getNameFromContext(context2, it) }}",
        AppHelper.getInstance()?.let { it1 ->
            RemoteDataDispatcher.applyToContext(context2,
                it1
            )
            "7.0.0.0"
        }!!,
        AppHelper.getInstance()?.let { RemoteDataHeaders.deviceId(context2, it) }!!,
        params,
        AppHelper.getInstance()?.let { 168 }!!)
}
