/*
 * Sends an add-like request: the loading helper is applied to addLikeResponse first, then every
 * Resource the repository flow emits is assigned to that same LiveData.
 */
package app.discuss

import app.ui.listeners.ResourceLoading
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.discuss.BaseStringDiscussResponse
import `in`.quaralix.prep.ui.component.discuss.DiscussViewModel
import kotlinx.coroutines.flow.FlowCollector

class AddLikeCoroutine(private val viewModel: DiscussViewModel,private val requestId: String,private val params: MutableMap<String,String>){
    suspend fun execute() {
        ResourceLoading.postLoading(viewModel.addLikeResponse)
        val flow =viewModel.dataRepository.discussaddLike(requestId,params)
        // collect suspends until the flow completes. Setting LiveData.value requires the main
        // thread, so execute must be called from a main-thread coroutine.
        flow.collect(AddLikeResultCollector(viewModel))
    }

    private class AddLikeResultCollector(private val viewModel: DiscussViewModel) : FlowCollector<Resource<BaseStringDiscussResponse>> {
        override suspend fun emit(value: Resource<BaseStringDiscussResponse>) {
            viewModel.addLikeResponse.value = value
        }
    }
}
