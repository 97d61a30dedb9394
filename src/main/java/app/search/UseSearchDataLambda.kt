/*
 * Prepares a zone response for the search screen: each tab of type edge or upcomingedge that has
 * an item list gets its live class list built from those items and its heading, the tabs are
 * copied in order into a new list that replaces homeTabList, and the zone goes to loadZoneData
 * with true.
 */
package app.search

import `in`.quaralix.prep.data.dto.home.HomeTabModel
import `in`.quaralix.prep.data.dto.zone.ZoneDataModel
import `in`.quaralix.prep.ui.component.search.SearchActivity

class UseSearchDataLambda(
    val zoneData: ZoneDataModel,
    val activity: SearchActivity,

    ) {
    suspend fun invokeSuspend() {
        try {
            if (zoneData.homeTabList != null) {
                val homeTabModels: MutableList<HomeTabModel> = ArrayList()
                for (homeTabModelData in (zoneData!!.homeTabList)!!) {
                    // Matching is exact and case-sensitive, so Edge is not treated as live.
                    if (homeTabModelData.type.equals("edge") || homeTabModelData.type.equals("upcomingedge")) {
                        if (homeTabModelData.itemList != null) {
                            homeTabModelData.setLiveClassList(
                                homeTabModelData.itemList!!,
                                homeTabModelData.heading
                            )
                        }
                    }
                    homeTabModels.add(homeTabModelData)
                }
                zoneData!!.homeTabList = homeTabModels
            }
            activity.loadZoneData(zoneData, true)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // On any exception the zone, possibly part-processed, still goes to loadZoneData, but
            // with false.
            activity.loadZoneData(zoneData, false)
        }

    }

}
