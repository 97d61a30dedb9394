/*
 * Posts loading to pushResult, then forwards each value from the repository's improve-rating
 * request, sent with ratingId and improveText, to pushResult until the flow ends.
 */
package app.home.coroutines

import app.ui.listeners.ResourceLoading
import `in`.quaralix.prep.ui.component.home.HomeViewModel

class UpdateRatingImproveCoroutine(private val viewModel: HomeViewModel, private val ratingId: String, private val improveText: String) {
    suspend fun invokeSuspend() {
        ResourceLoading.postLoading(viewModel.pushResult)
        viewModel.repository.requestPlaystoreRatingImprove(ratingId, improveText).collect {
            viewModel.pushResult.postValue(it)
        }
    }
}
