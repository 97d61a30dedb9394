/*
 * Starts a coroutine in the view model's scope that posts a loading state to listState, then
 * copies each resource from the repository's months flow into listState.
 */
package flashcards

import androidx.lifecycle.viewModelScope
import `in`.quaralix.prep.ui.component.flashcards.FlashCardsViewModel
import kotlinx.coroutines.launch
import app.ui.listeners.ResourceLoading

fun fetchFlashCardMonths(viewModel: FlashCardsViewModel, it: String) {
    viewModel.viewModelScope.launch {
        ResourceLoading.postLoading(null, 1, null, viewModel.listState)
        viewModel.repository.getFlashCardMonths(it).collect { resource ->
            viewModel.listState.value = resource
        }
    }
}
