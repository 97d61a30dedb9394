package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import rp.a0_2

suspend fun submitLiveClassLogResponse(
    service: QuaralixService, 
    courseInfo: Map<String, String>, 
    data: RemoteData
): a0_2<*> {
    // No AppHelper instance yields "uauth=null" rather than an exception.
    val uauth = "uauth=${AppHelper.getInstance()?.let { PlaylistBundleDecoder.getNameFromContext(data, it) }}"
    // Always 168; throws when AppHelper has no instance.
    val liveContentType = AppHelper.getInstance()?.let { 168 }!!
    return service.sendLogLiveClass(
        courseInfo, uauth, "1", liveContentType
    )
}
