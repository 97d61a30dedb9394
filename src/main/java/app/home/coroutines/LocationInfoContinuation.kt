/*
 * Posts loading to locationDataResponse, then sets it to each resource the repository's
 * location-info call emits for the given params.
 */
package app.home.coroutines

import app.ui.listeners.ResourceLoading
import `in`.quaralix.prep.ui.component.home.HomeViewModel
import kotlinx.coroutines.flow.collect

suspend fun HomeViewModel.locationInfoContinuation(
    params: Map<String, String>
) {
    ResourceLoading.postLoading(locationDataResponse)
    repository.callLocationInfo(params)
        .collect {
            locationDataResponse.value = it
        }

}
