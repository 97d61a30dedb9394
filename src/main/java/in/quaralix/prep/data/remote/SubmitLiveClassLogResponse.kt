/*
 * Sends a live-class log entry. The course info map, the "uauth=" value, the flag "1" and content
 * type 168 go to sendLogLiveClass; no version or device id is sent.
 */
package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import retrofit2.Response

suspend fun submitLiveClassLogResponse(
    service: QuaralixService, 
    courseInfo: Map<String, String>, 
    data: RemoteData
): Response<*> {
    val uauth = "uauth=${AppHelper.getInstance()?.let { PlaylistBundleDecoder.getNameFromContext(data, it) }}"
    val liveContentType = AppHelper.getInstance()?.let { 168 }!!
    return service.sendLogLiveClass(
        courseInfo, uauth, "1", liveContentType
    )
}
