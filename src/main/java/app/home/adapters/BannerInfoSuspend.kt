/*
 * Hands the given banner info to AppDispatchers.closeSummaryApi for processing.
 */
package app.home.adapters

import events.AppDispatchers
import `in`.quaralix.prep.data.eventbus.BannerInfo

suspend fun bannerInfoSuspend(bannerInfo: BannerInfo){
    AppDispatchers.closeSummaryApi.process(bannerInfo)
}
