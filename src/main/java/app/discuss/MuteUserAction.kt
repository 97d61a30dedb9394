/*
 * Calls postLoading on muteUserResult, then posts each value the repository's mute flow emits to
 * that same LiveData.
 */
package app.discuss

import `in`.quaralix.prep.ui.component.discuss.DiscussViewModel
import app.ui.listeners.postLoading

class MuteUserAction(private val viewModel: DiscussViewModel, private val targetId: String, private val params: MutableMap<String, String?>, private val userId: String) {
    suspend fun run() {
        postLoading(null, 1, null, viewModel.muteUserResult)
        viewModel.dataRepository.run {
            // Because collect suspends, run does not return until this flow completes.
            discussmuteUser(targetId, params, userId).collect { viewModel.muteUserResult.postValue(it) }
        }
    }
}
