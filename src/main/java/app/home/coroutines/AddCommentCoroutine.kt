/*
 * Posts a loading state to discussStringResultFour. It then collects the repository's add-comment
 * flow, whose results AddCommentCollector posts to that same holder.
 */
package app.home.coroutines

import app.ui.listeners.ResourceLoading
import `in`.quaralix.prep.ui.component.home.HomeViewModel

suspend fun addCommentCoroutine(viewModel: HomeViewModel, key: String, querys: Map<String, String>) {

    // Loading is posted before the request so observers see it ahead of any result.
    ResourceLoading.postLoading(viewModel.discussStringResultFour)
    val flow = viewModel.repository.discussaddComment(key,querys)

    flow.collect(AddCommentCollector(viewModel))
}
