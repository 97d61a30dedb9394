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

    /** The name the fetch helpers in flashcards/ use for the repository. */
    val repository: DataRepositorySource get() = dataRepository

    /** Loads the list of card dates into listState (flashcards/FetchFlashCardMonths.kt). */
    fun fetchDates(url: String) = flashcards.fetchFlashCardMonths(this, url)

    /** Loads the cards of one date into detailsState (flashcards/FetchFlashCardDetails.kt). */
    fun fetchCardDetails(url: String, date: String) = flashcards.fetchFlashCardDetails(this, url, date)
}
