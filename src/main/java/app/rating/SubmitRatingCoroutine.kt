/*
 * Submits a rating and review through the view model's repository and forwards every result the
 * repository flow emits into the view model's ratingResult LiveData. A ResourceLoading.postLoading
 * call on that same LiveData runs first, so observers get that value before any repository result.
 */
package app.rating

import app.ui.listeners.ResourceLoading
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.playstorerating.PlaystoreRatingResponse
import `in`.quaralix.prep.ui.component.playstorerating.RatingViewModel
import kotlinx.coroutines.flow.FlowCollector

class SubmitRatingCoroutine(val viewModel: RatingViewModel, val rating: String, val review: String) {
    suspend operator fun invoke(){
        ResourceLoading.postLoading(null, 1, null, viewModel.ratingResult)
        // collect suspends until the repository flow completes, so invoke must be called from a
        // coroutine and returns only after the last result has been posted.
        viewModel.dataRepository.submitPlaystoreRating(rating, review).collect(RatingResultCollector(viewModel))
    }
    class RatingResultCollector(private val viewModel: RatingViewModel) :
        FlowCollector<Resource<PlaystoreRatingResponse>> {
        override suspend fun emit(value: Resource<PlaystoreRatingResponse>) {
            // postValue may be called from a background thread; if several values arrive before
            // the main thread runs, LiveData observers see only the latest.
            viewModel.ratingResult.postValue(value)
        }
    }
}
