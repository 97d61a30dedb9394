/*
 * Clears pendingTabIndex, then selects the tab at tabKey's position in bottombarMap's key order;
 * an unknown key passes -1.
 */
package `in`.quaralix.prep.ui.component.home

import `in`.quaralix.prep.data.eventbus.SwitchTabs

class SwitchTabsHandler(private val activity: HomeActivity) {

    suspend fun handle(event: Any) {
        val switchTab = event as SwitchTabs
        activity.pendingTabIndex = -1
        val keysList: List<String> = activity.bottombarMap.keys.toList()

        val indexx = keysList.indexOf(switchTab.tabKey)
        activity.selectTab(indexx)
    }
}
