/*
 * Calls postLoading on pollResult, then posts each value of the repository flow for pollId to that
 * LiveData.
 */
package app.discuss

import `in`.quaralix.prep.ui.component.discuss.DiscussViewModel
import app.ui.listeners.postLoading

class PollResultLoader(private val viewModel: DiscussViewModel, private val targetId: String, private val params: MutableMap<String, String?>, private val pollId: String) {
    suspend fun run() {
        postLoading(null, 1, null, viewModel.pollResult)
        viewModel.dataRepository.run {
            // If postValue is called several times in quick succession, observers may receive only
            // the latest value.
            discussgetPollResult(targetId, params, pollId).collect { viewModel.pollResult.postValue(it) }
        }
    }
}
