/*
 * Posts loading to discussCategoryResult, then passes each value from the repository's mute flow
 * for userId and targetUserId to that same live data.
 */
package app.home.coroutines

import app.ui.listeners.ResourceLoading
import `in`.quaralix.prep.ui.component.home.HomeViewModel

class MuteUserCoroutine(private val viewModel: HomeViewModel, private val userId: String, private val queryParams: Map<String, String>, private val targetUserId: String) {
    suspend fun invokeSuspend() {
        ResourceLoading.postLoading(viewModel.discussCategoryResult)
        viewModel.repository.discussmuteUser(userId, queryParams, targetUserId).collect {
            viewModel.discussCategoryResult.postValue(it)
        }
    }
}
