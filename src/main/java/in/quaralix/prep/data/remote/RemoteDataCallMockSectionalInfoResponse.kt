package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService

  /**
   * name() runs before context() and headerAgent(), in argument order. With no AppHelper instance,
   * the call aborts at the context argument.
   */
  suspend fun callMockSectionalInfoResponse(quaralixService: QuaralixService, url: String, remoteData: RemoteData)=
    quaralixService.callMockSectionalInfo(
        url,
         "uauth="+AppHelper.getInstance()?.let { remoteData.name(it) },
        // context() is only called for its effect; the value sent is fixed
        AppHelper.getInstance()?.let { remoteData.context(it); "7.0.0.0" }!!,
        AppHelper.getInstance()?.let { remoteData.headerAgent(it) }!!,
        AppHelper.getInstance()?.let { 168 }!!
    )
