/*
 * Marks zoneDetails as loading, tagged "isSwipe" for swipes or with the zone id otherwise, then
 * forwards each repository result for that zone.
 */
package app.ui.activity

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.ui.component.zone.ZoneViewModel

suspend fun ZoneViewModel.zoneDataCoroutine(isSwipe: Boolean, zoneId: String) {
    if (isSwipe) zoneDetails.postValue(Resource.LoadingInstance("isSwipe"))
    else zoneDetails.postValue(Resource.LoadingInstance(zoneId))
    repository.requestZoneData(zoneId).collect {
        zoneDetails.postValue(it)
    }
}
