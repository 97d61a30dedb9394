/*
 * Forwards task, section and date to fetchArticleForSection, adding the name from
 * getNameFromContext and the literal 168.
 */
package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import retrofit2.Response

suspend fun QuaralixService.fetchArticleForSectionResponse(task:String,section:String,date:String,context2:RemoteData):Response<*>{
    // The name is passed bare, without the "uauth=" prefix, and no version or device id is sent. A
    // null AppHelper throws at the first !!.
    return this.fetchArticleForSection(
        task,section,date,
        AppHelper.getInstance()?.let { PlaylistBundleDecoder.getNameFromContext(context2, it) }!!,
        AppHelper.getInstance()?.let { 168 }!!
        )
}
