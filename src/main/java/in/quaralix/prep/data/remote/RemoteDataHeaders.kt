package `in`.quaralix.prep.data.remote

import app.ui.AppHelper

/**
 * The header values the request helpers read through AppHelper.
 */
object RemoteDataHeaders {

    /** The device id sent as euid. */
    @JvmStatic
    fun deviceId(remoteData: RemoteData, helper: AppHelper): String = remoteData.headerAgent(helper)
}

/** The helpers read the AppHelper singleton as a property. */
val AppHelper.Companion.instance: AppHelper?
    get() = AppHelper.getInstance()
