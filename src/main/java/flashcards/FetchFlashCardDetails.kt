/*
 * Starts a coroutine in the view model's scope that publishes a loading state tagged with the card
 * ID, then copies each resource the repository's details flow emits into detailsState.
 */
package flashcards

import androidx.lifecycle.viewModelScope
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.ui.component.flashcards.FlashCardsViewModel
import kotlinx.coroutines.launch

fun fetchFlashCardDetails(viewModel: FlashCardsViewModel, subjectId: String, flashCardId: String) {
    viewModel.viewModelScope.launch {
        viewModel.detailsState.value = (Resource.LoadingInstance(flashCardId))
        viewModel.repository.getFlashCardDetails(subjectId, flashCardId).collect {
            viewModel.detailsState.value = it
        }
    }
}
