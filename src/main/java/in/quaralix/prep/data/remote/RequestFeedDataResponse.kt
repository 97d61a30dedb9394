/*
 * Loads feed data from the given URL through QuaralixService.
 */
package `in`.quaralix.prep.data.remote

import `in`.quaralix.prep.data.remote.service.QuaralixService
import app.ui.AppHelper

/**
 * Only the URL and 168 are sent, and no auth value goes with them.
 */
suspend fun requestFeedDataResponse(
    quaralixService: QuaralixService,
    url : String

) = quaralixService.getFeedData(url,
    AppHelper.getInstance()?.let { 168 }!!)
