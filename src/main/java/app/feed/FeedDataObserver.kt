package app.feed

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.ui.component.feed.FeedDetailViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each Resource emission straight to viewModel.feedLiveData.
 */
class FeedDataObserver(val viewModel: FeedDetailViewModel): FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        viewModel.feedLiveData.postValue(value)
    }
}
