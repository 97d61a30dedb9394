/*
 * Calls postLoading on postRatingResult, then posts each value of the repository's post rating
 * flow to that same LiveData.
 */
package app.discuss

import `in`.quaralix.prep.ui.component.discuss.DiscussViewModel
import app.ui.listeners.postLoading

class PostRatingLoader(private val viewModel: DiscussViewModel, private val targetId: String, private val params: MutableMap<String, String?>) {
    suspend fun run() {
        postLoading(null, 1, null, viewModel.postRatingResult)
        viewModel.dataRepository.run {
            // Because collect suspends, run stays suspended until the flow ends.
            discussgetPostRating(targetId, params).collect { viewModel.postRatingResult.postValue(it) }
        }
    }
}
