/*
 * Forwards task, section and quizId to fetchQuizForID, adding the name from getNameFromContext and
 * the literal 168.
 */
package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import retrofit2.Response

suspend fun QuaralixService.fetchQuizForIDResponse(task:String,section:String,quizId:String,context2:RemoteData):Response<*>{
    // The name goes in without the "uauth=" prefix, and no version, device id or applyToContext
    // call is involved. A null AppHelper throws at the !!.
    return this.fetchQuizForID(
        task,section,quizId,
        AppHelper.getInstance()?.let { PlaylistBundleDecoder.getNameFromContext(context2, it) }!!,
        AppHelper.getInstance()?.let { 168 }!!
        )
}
