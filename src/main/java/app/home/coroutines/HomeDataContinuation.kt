/*
 * Marks home data as loading, tagged "swipe" for a swipe refresh and empty otherwise, then copies
 * each resource the repository flow emits into homeModelResponse.
 */
package app.home.coroutines

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.ui.component.home.HomeViewModel
import kotlinx.coroutines.flow.collect

suspend fun HomeViewModel.homeDataContinuation(
    swipe: Boolean,
    url: String,
    forcefetch: Boolean
) {
    if (swipe){
            homeModelResponse.value = Resource.LoadingInstance("swipe")
    }else homeModelResponse.value = Resource.LoadingInstance("")
    repository.requestHomeData(url, forcefetch)
        .collect {
            homeModelResponse.value = it
        }
}
