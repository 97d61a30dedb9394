package `in`.quaralix.prep.ui.component.category

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import app.ui.SingleUseEvent
import `in`.quaralix.prep.data.DataRepositorySource
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.category.SearchCategoryModelResponse
import `in`.quaralix.prep.data.error.Error

/**
 * View model of the category screen: holds the category search results and the error events.
 */
class CategoryViewModel(val dataRepository: DataRepositorySource) : BaseViewModel() {
    /**
     * Typed Any, but showError only ever posts a description.
     */
    val errorEvents = MutableLiveData<SingleUseEvent<Any>>()

    /** Results of the category search. */
    val searchResults = MutableLiveData<Resource<SearchCategoryModelResponse>>()

    /**
     * Looks errorCode up in errorManager and posts only its description to errorEvents, which the
     * activity observes.
     */
    fun showError(errorCode: Int) {
        val error: Error = errorManager.getError(errorCode)
        errorEvents.postValue(SingleUseEvent(error.description))
    }
}
