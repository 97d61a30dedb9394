/*
 * Submits a quiz by id. It forwards task, quiz id, time taken and the info map with the token and
 * content type 168, and sends no version or device id.
 */
package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import retrofit2.Response

suspend fun submitQuizWithIdResponse(
    service: QuaralixService, 
    url: String, 
    task: String, 
    quizId: Int, 
    timetaken: String, 
    quizInfoMap: HashMap<String, String>, 
    data: RemoteData
): Response<*> {
    // The token is passed bare, without the "uauth=" prefix; the !! throws NullPointerException if
    // no AppHelper instance exists.
    val uauth = AppHelper.getInstance()?.let { PlaylistBundleDecoder.getNameFromContext(data, it) }!!
    val liveContentType = AppHelper.getInstance()?.let { 168 }!!
    return service.submitQuizWithId(
        url, task, quizId, timetaken, quizInfoMap, uauth, liveContentType
    )
}
