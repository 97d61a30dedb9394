/*
 * Calls postLoading on removeLikeResult, then posts each value of the repository's remove-like
 * flow to that same LiveData.
 */
package app.discuss

import `in`.quaralix.prep.ui.component.discuss.DiscussViewModel
import app.ui.listeners.postLoading

class RemoveLikeAction(private val viewModel: DiscussViewModel, private val targetId: String, private val params: MutableMap<String, String?>) {
    suspend fun run() {
        postLoading(null, 1, null, viewModel.removeLikeResult)
        viewModel.dataRepository.run {
            // params is handed to the repository as given.
            discussremoveLike(targetId, params).collect { viewModel.removeLikeResult.postValue(it) }
        }
    }
}
