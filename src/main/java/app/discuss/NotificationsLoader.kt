/*
 * Calls postLoading on notificationsResult, then posts each value of the repository's
 * notifications flow to that same LiveData.
 */
package app.discuss

import `in`.quaralix.prep.ui.component.discuss.DiscussViewModel
import app.ui.listeners.postLoading

class NotificationsLoader(private val viewModel: DiscussViewModel, private val targetId: String?, private val params: Map<String, String?>) {
    suspend fun run() {
        postLoading(null, 1, null, viewModel.notificationsResult)
        viewModel.dataRepository.run {
            // A null targetId is passed on as an empty string.
            discussloadNotifications(targetId.orEmpty(), params).collect { viewModel.notificationsResult.postValue(it) }
        }
    }
}
