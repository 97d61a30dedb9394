/*
 * Posts the given params to the fixed addmobile URL through QuaralixService, forwarding uauth
 * exactly as the caller passed it, with a fixed value, the header agent and 168.
 */
package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService

  /**
   * Each !! throws a NullPointerException when AppHelper.getInstance() returns null, so the
   * request never starts.
   */
  suspend fun addPhoneNumberResponse(
    quaralixService: QuaralixService,
    uauth: String,
    remoteData: RemoteData,
    params: Map<String?, String?>
) = quaralixService.addPhoneNumber(
        "https://www.prep-portal.example/android/addmobile.cgi",
    uauth,
    // context() is only called for its effect; the value sent is fixed
    AppHelper.getInstance()?.let { remoteData.context(it); "7.0.0.0" }!!,
    AppHelper.getInstance()?.let { remoteData.headerAgent(it) }!!,
        params,
        AppHelper.getInstance()?.let { 168 }!!
    )
