/*
 * Calls postLoading on leaderBoardResult, then posts each value of the repository's leaderboard
 * flow to that same LiveData.
 */
package app.discuss

import `in`.quaralix.prep.ui.component.discuss.DiscussViewModel
import app.ui.listeners.postLoading

class LeaderBoardLoader(private val viewModel: DiscussViewModel, private val targetId: String?, private val params: Map<String, String?>) {
    suspend fun run() {
        postLoading(null, 1, null, viewModel.leaderBoardResult)
        viewModel.dataRepository.run {
            // A null targetId is sent as an empty string.
            getLeaderBoard(targetId.orEmpty(), params).collect { viewModel.leaderBoardResult.postValue(it) }
        }
    }
}
