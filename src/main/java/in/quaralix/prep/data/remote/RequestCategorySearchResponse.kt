/*
 * Runs a category search against a fixed endpoint rather than a URL from the caller.
 */
package `in`.quaralix.prep.data.remote

import `in`.quaralix.prep.data.remote.service.QuaralixService
import app.ui.AppHelper

/**
 * uauth is passed as given, with no prefix added here. Arguments are evaluated left to right, so
 * applyToContext runs before the device id is read.
 */
suspend fun requestCategorySearchResponse(
    quaralixService: QuaralixService,
    searchKey: String,
    uauth: String,
    remoteData: RemoteData,
) = quaralixService.requestCategorySearch("https://u2.example/search/searchcatapp.php",
                searchKey,
    uauth,
                AppHelper.getInstance()?.run { remoteData.applyToContext(this);"7.0.0.0" }!!,
                AppHelper.getInstance()?.let { RemoteDataHeaders.deviceId(remoteData, it) }!!,
                AppHelper.getInstance()?.let { 168 }!!,
            )
