/*
 * Calls postLoading on userProfileResult, then posts each value of the repository's user profile
 * flow to that same LiveData.
 */
package app.discuss

import `in`.quaralix.prep.ui.component.discuss.DiscussViewModel
import app.ui.listeners.postLoading

class UserProfileLoader(private val viewModel: DiscussViewModel, private val targetId: String, private val params: MutableMap<String, String?>) {
    suspend fun run() {
        postLoading(null, 1, null, viewModel.userProfileResult)
        viewModel.dataRepository.run {
            // Using postValue lets collection run off the main thread.
            loadUserProfile(targetId, params).collect { viewModel.userProfileResult.postValue(it) }
        }
    }
}
