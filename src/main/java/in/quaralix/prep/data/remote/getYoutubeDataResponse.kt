package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import `in`.quaralix.prep.data.remote.service.QuaralixService
import rp.a0_2

suspend fun getYoutubeDataResponse(quaralixService: QuaralixService,url:String, remoteData: RemoteData): a0_2<*> {
    // Sends uauth and 168 only; a null AppHelper instance makes !! throw.
    return quaralixService.getYoutubeData(url,"uauth="+AppHelper.getInstance()?.getNameFromContext(remoteData), AppHelper.getInstance()?.let { 168 }!!)
}
