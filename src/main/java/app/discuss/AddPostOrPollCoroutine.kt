/*
 * Creates a post or poll: addPostOrPollResponse first goes through ResourceLoading.postLoading,
 * then each Resource emitted by the repository flow replaces its value in turn.
 */
package app.discuss

import app.ui.listeners.ResourceLoading
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.discuss.BaseStringDiscussResponse
import `in`.quaralix.prep.ui.component.discuss.DiscussViewModel
import kotlinx.coroutines.flow.FlowCollector

class AddPostOrPollCoroutine(private val viewModel: DiscussViewModel,private val requestId: String,private val params: MutableMap<String,String>){
    suspend fun execute() {
        ResourceLoading.postLoading(viewModel.addPostOrPollResponse)
        val flow =viewModel.dataRepository.discussaddPostorPoll(requestId,params)
        // This suspends until the repository flow ends. Each emit sets LiveData.value directly,
        // which throws off the main thread, so callers launch execute on the main dispatcher.
        flow.collect(AddPostOrPollResultCollector(viewModel))
    }

    private class AddPostOrPollResultCollector(private val viewModel: DiscussViewModel) : FlowCollector<Resource<BaseStringDiscussResponse>> {
        override suspend fun emit(value: Resource<BaseStringDiscussResponse>) {
            viewModel.addPostOrPollResponse.value = value
        }
    }
}
