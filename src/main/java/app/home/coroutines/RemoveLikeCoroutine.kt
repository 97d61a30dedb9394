/*
 * Posts loading to discussStringResultTwo, then forwards each value from the repository's
 * remove-like flow for ratingId to that live data until the flow completes.
 */
package app.home.coroutines

import app.ui.listeners.ResourceLoading
import `in`.quaralix.prep.ui.component.home.HomeViewModel

class RemoveLikeCoroutine(private val viewModel: HomeViewModel, private val ratingId: String, private val queryParams: Map<String, String>) {
    suspend fun invokeSuspend() {
        ResourceLoading.postLoading(viewModel.discussStringResultTwo)
        viewModel.repository.discussremoveLike(ratingId, queryParams).collect {
            viewModel.discussStringResultTwo.postValue(it)
        }
    }
}
