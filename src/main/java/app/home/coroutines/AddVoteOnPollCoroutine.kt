/*
 * Posts a loading state to discussStringArrayResult. It then collects the repository's vote flow
 * for the given option, and AddVoteOnPollCollector posts the results there.
 */
package app.home.coroutines

import app.ui.listeners.ResourceLoading
import `in`.quaralix.prep.ui.component.home.HomeViewModel

suspend fun addVoteOnPollCoroutine(viewModel: HomeViewModel, key: String, querys: Map<String, String>, option: Int) {

    ResourceLoading.postLoading(viewModel.discussStringArrayResult)
    val flow = viewModel.repository.discussaddVoteOnPoll(key,querys,option)

    flow.collect(AddVoteOnPollCollector(viewModel))
}
