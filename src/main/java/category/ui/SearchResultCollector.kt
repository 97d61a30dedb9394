/*
 * Forwards each search resource the flow emits, null included, into the view model's searchResults
 * LiveData with postValue, which may be called off the main thread.
 */
package category.ui

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.category.SearchCategoryModelResponse
import `in`.quaralix.prep.ui.component.category.CategoryViewModel
import kotlinx.coroutines.flow.FlowCollector

class SearchResultCollector(val viewModel: CategoryViewModel) : FlowCollector<Resource<SearchCategoryModelResponse>?> {
    override suspend fun emit(value: Resource<SearchCategoryModelResponse>?) {
        viewModel.searchResults.postValue(value)
    }

}
