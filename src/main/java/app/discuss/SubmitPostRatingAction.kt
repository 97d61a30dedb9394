/*
 * Calls postLoading on submitPostRatingResult, then posts each value of the repository's
 * rating-submission flow to that same LiveData.
 */
package app.discuss

import `in`.quaralix.prep.ui.component.discuss.DiscussViewModel
import app.ui.listeners.postLoading

class SubmitPostRatingAction(private val viewModel: DiscussViewModel, private val targetId: String, private val params: MutableMap<String, String?>) {
    suspend fun run() {
        postLoading(null, 1, null, viewModel.submitPostRatingResult)
        viewModel.dataRepository.run {
            // If the flow throws, the exception propagates out of run, since nothing here catches
            // it.
            discusssubmitPostRating(targetId, params).collect { viewModel.submitPostRatingResult.postValue(it) }
        }
    }
}
