/*
 * Records a vote on a poll option: optionIdInt goes to the repository alongside requestId and
 * params, and addVoteOnPollResponse receives the loading step and then every emitted Resource.
 */
package app.discuss

import app.ui.listeners.ResourceLoading
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.discuss.BaseStringArrayDiscussResponse
import `in`.quaralix.prep.ui.component.discuss.DiscussViewModel
import kotlinx.coroutines.flow.FlowCollector

class AddVoteOnPollCoroutine(private val viewModel: DiscussViewModel,private val requestId: String,private val params: MutableMap<String,String>,private val optionIdInt: Int){
    suspend fun execute() {
        ResourceLoading.postLoading(viewModel.addVoteOnPollResponse)
        val flow =viewModel.dataRepository.discussaddVoteOnPoll(requestId,params,optionIdInt)
        // Emissions reach the collector in the caller's context, and LiveData.value may only be
        // set on the main thread, so execute must run in a main-thread coroutine.
        flow.collect(AddVoteOnPollResultCollector(viewModel))
    }

    private class AddVoteOnPollResultCollector(private val viewModel: DiscussViewModel) : FlowCollector<Resource<BaseStringArrayDiscussResponse>> {
        override suspend fun emit(value: Resource<BaseStringArrayDiscussResponse>) {
            viewModel.addVoteOnPollResponse.value = value
        }
    }
}
