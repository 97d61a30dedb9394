/*
 * Fetches the custom category: getCustomCategoryResponse first passes through
 * ResourceLoading.postLoading, then takes each Resource the repository flow emits, in order.
 */
package app.discuss

import app.ui.listeners.ResourceLoading
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.discuss.BaseCategoryDiscussResponse
import `in`.quaralix.prep.ui.component.discuss.DiscussViewModel
import kotlinx.coroutines.flow.FlowCollector

class GetCustomCategoryCoroutine(private val viewModel: DiscussViewModel,private val requestId: String,private val params: MutableMap<String,String>){
    suspend fun execute() {
        ResourceLoading.postLoading(viewModel.getCustomCategoryResponse)
        val flow =viewModel.dataRepository.discussgetCustomCategory(requestId,params)
        // This call returns only after the flow completes. Each value is set with
        // LiveData.setValue, which needs the main thread, so execute must be started from there.
        flow.collect(GetCustomCategoryResultCollector(viewModel))
    }

    private class GetCustomCategoryResultCollector(private val viewModel: DiscussViewModel) : FlowCollector<Resource<BaseCategoryDiscussResponse>> {
        override suspend fun emit(value: Resource<BaseCategoryDiscussResponse>) {
            viewModel.getCustomCategoryResponse.value = value
        }
    }
}
