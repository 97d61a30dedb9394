package `in`.quaralix.prep.ui.component.flashcards

import androidx.lifecycle.MutableLiveData

import `in`.quaralix.prep.data.DataRepositorySource
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.flashcards.FlashCardsDetailsModelResponse

import app.base2.BaseViewModel

class FlashCardsViewModel(val dataRepository: DataRepositorySource): BaseViewModel() {

    /**
     * Separate holders for the list and the details results, each wrapped in Resource to carry its
     * loading and error states.
     */
    val listState = MutableLiveData<Resource<List<String>>>()
    val detailsState = MutableLiveData<Resource<FlashCardsDetailsModelResponse>>()

}
