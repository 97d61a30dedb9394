/*
 * Searches by key by building a fixed endpoint url with searchKey as its s parameter and sending
 * it with the auth string and 168.
 */
package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import retrofit2.Response

suspend fun QuaralixService.requestSearchDataResponse(
    searchKey : String,remoteData: RemoteData
): Response<*> {
    val url = "https://api.example/search/searchapp.php?s=$searchKey"
    return callSearchApi(
        url,
        "uauth=${AppHelper.getInstance()?.let { remoteData.getNameFromContext(it) }}",
        AppHelper.getInstance()?.let {
            // Without an AppHelper instance this throws, after the auth string has already been
            // built.
            168}!!
   )
}
