/*
 * Callback that turns a cache lookup result into a single-use Boolean event, posted only while the
 * view model is still loading.
 */
package app.home.coroutines

import app.ui.SingleUseEvent
import cacheresults.Result
import `in`.quaralix.prep.ui.component.home.HomeViewModel

class CacheLookupBlock(private val viewModel: HomeViewModel) : (Result<Boolean>) -> Unit {
    override fun invoke(result: Result<Boolean>) {
        // A failed lookup posts false, the same as nothing cached.
        result.fold({ exception ->
            if (viewModel.isLoading)
                viewModel.booleanResult.postValue(SingleUseEvent(false))
        }) { hasCached ->
            if (viewModel.isLoading)
                viewModel.booleanResult.postValue(SingleUseEvent(hasCached))
        }
    }
}
