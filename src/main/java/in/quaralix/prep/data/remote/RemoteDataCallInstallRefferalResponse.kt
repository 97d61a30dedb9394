/*
 * Reports install-referral params to the fixed playref URL through QuaralixService, along with an
 * "uauth=" string from RemoteData.name, a fixed value, the header agent and 168.
 */
package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService

  /**
   * A null AppHelper instance makes every !! argument throw before the call is made.
   */
  suspend fun callInstallRefferalResponse(quaralixService: QuaralixService, params: Map<String?, String?>, remoteData: RemoteData) = quaralixService.callInstallRefferal(
        "https://www.prep-portal.example/android/playref.cgi",
        params,
        "uauth="+AppHelper.getInstance()?.let { remoteData.name(it) },
        // context() is only called for its effect; the value sent is fixed
        AppHelper.getInstance()?.let { remoteData.context(it); "7.0.0.0" }!!,
        AppHelper.getInstance()?.let { remoteData.headerAgent(it) }!!,
        AppHelper.getInstance()?.let { 168 }!!
    )
