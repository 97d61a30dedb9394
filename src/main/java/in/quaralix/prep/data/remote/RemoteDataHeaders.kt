package `in`.quaralix.prep.data.remote

import app.ui.AppHelper

/**
 * The header values the request helpers read through AppHelper. The helpers import this object as
 * `u0_2` and call the device-id accessor `c`.
 */
object RemoteDataHeaders {

    /** The device id sent as euid. */
    @JvmStatic
    fun c(remoteData: RemoteData, helper: AppHelper): String = remoteData.headerAgent(helper)
}

/** The helpers read the AppHelper singleton as a property. */
val AppHelper.Companion.instance: AppHelper?
    get() = AppHelper.getInstance()
