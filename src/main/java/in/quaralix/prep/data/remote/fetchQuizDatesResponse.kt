/*
 * Forwards task and section to fetchQuizDates, adding the name from getNameFromContext and the
 * literal 168.
 */
package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import retrofit2.Response

suspend fun QuaralixService.fetchQuizDatesResponse(task:String,section:String,context2:RemoteData):Response<*>{
    // The name is passed without the "uauth=" prefix used by the discuss wrappers. A null
    // AppHelper makes the !! throw NullPointerException.
    return this.fetchQuizDates(
        task,section,
        AppHelper.getInstance()?.let { PlaylistBundleDecoder.getNameFromContext(context2, it) }!!,
        AppHelper.getInstance()?.let { 168 }!!
        )
}
