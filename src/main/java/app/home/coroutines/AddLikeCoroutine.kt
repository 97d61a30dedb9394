/*
 * Posts a loading state to discussStringResult. It then collects the repository's add-like flow,
 * whose results AddLikeCollector posts to that same holder.
 */
package app.home.coroutines

import app.ui.listeners.ResourceLoading
import `in`.quaralix.prep.ui.component.home.HomeViewModel

suspend fun addLikeCoroutine(viewModel: HomeViewModel, key: String, querys: Map<String, String>) {


    ResourceLoading.postLoading(viewModel.discussStringResult)
    val flow = viewModel.repository.discussaddLike(key,querys)


    flow.collect(AddLikeCollector(viewModel))
}
