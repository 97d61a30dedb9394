/*
 * Posts loading to discussStringResultThree, then forwards each value from the repository's
 * submit-rating flow for ratingId and queryParams to that live data until completion.
 */
package app.home.coroutines

import app.ui.listeners.ResourceLoading
import `in`.quaralix.prep.ui.component.home.HomeViewModel

class SubmitPostRatingCoroutine(private val viewModel: HomeViewModel, private val ratingId: String, private val queryParams: Map<String, String>) {
    suspend fun invokeSuspend() {
        ResourceLoading.postLoading(viewModel.discussStringResultThree)
        viewModel.repository.discusssubmitPostRating(ratingId, queryParams).collect {
            viewModel.discussStringResultThree.postValue(it)
        }
    }
}
