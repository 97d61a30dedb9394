/*
 * Loads the category list: getCategoryListResponse gets the loading step first, then each Resource
 * from the repository flow in the order emitted, with the last emission left as its value.
 */
package app.discuss

import app.ui.listeners.ResourceLoading
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.discuss.BaseCategoryDiscussResponse
import `in`.quaralix.prep.ui.component.discuss.DiscussViewModel
import kotlinx.coroutines.flow.FlowCollector

class GetCategoryListCoroutine(private val viewModel:DiscussViewModel,private val requestId:String,private val params: MutableMap<String,String>){
    suspend fun execute() {
        ResourceLoading.postLoading(viewModel.getCategoryListResponse)
        val flow =viewModel.dataRepository.discussgetCategoryList(requestId,params)
        // Suspends until the flow completes. Assigning LiveData.value off the main thread throws,
        // so execute belongs in a main-thread coroutine.
        flow.collect(GetCategoryListResultCollector(viewModel))
    }

    private class GetCategoryListResultCollector(private val viewModel: DiscussViewModel) : FlowCollector<Resource<BaseCategoryDiscussResponse>> {
        override suspend fun emit(value: Resource<BaseCategoryDiscussResponse>) {
            viewModel.getCategoryListResponse.value = value
        }
    }
}
