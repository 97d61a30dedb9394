/*
 * Posts a loading state to zoneList, then forwards each search result emitted by the repository
 * flow into it.
 */
package app.ui.activity

import app.ui.listeners.ResourceLoading
import `in`.quaralix.prep.ui.component.zone.ZoneViewModel

suspend fun ZoneViewModel.homeSearchDataCoroutine(searchQuery: String) {
    ResourceLoading.postLoading(null, 1, null, zoneList)
    repository.requestHomeSearchData(searchQuery).collect {
        zoneList.postValue(it)
    }
}
