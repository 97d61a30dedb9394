/*
 * Uploads a result image with accompanying text fields, separating the caller's map into a file
 * part and string-built request bodies, then sending both with an uauth string, debuggable flag,
 * device id and fixed number.
 */
package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

suspend fun RemoteData.uploadResultImageResponse(
    param: Any, quaralixService: QuaralixService, testUrl: String
): Response<*> {
    // The file travels in the map under "fileToUpload"; every other entry becomes a text part.
    val file: MultipartBody.Part? =
        (param as MutableMap<String, Any>).get("fileToUpload") as MultipartBody.Part?
    param.remove("fileToUpload")
    // LinkedHashMap keeps the text parts in the iteration order of param's keys.
    val descriptionMap: MutableMap<String, RequestBody?> = LinkedHashMap<String, RequestBody?>()
    val paramMap: MutableSet<String> = (param as MutableMap<String, Any>).keys
    for (key in paramMap) {
        descriptionMap.put(key, createPartFromString(param.get(key).toString()))
    }

    // If param had no "fileToUpload" entry, file!! throws before the request is sent.
    return quaralixService.uploadResultImage(
        testUrl, "uauth=" + AppHelper.instance?.let {
            applicationRelease(
                it
            )
        }, descriptionMap,
        file!!, AppHelper.instance?.let { applicationDebuggable(it) }!!, AppHelper.instance?.let { RemoteDataHeaders.deviceId(this, it) }!!,
        // fixed number sent with every request
        AppHelper.instance?.let { 168 }!!)
}
