/*
 * Serves as the collector for the flow that FeedDataFetcher collects, so emit runs once for each
 * value the flow produces.
 */
package app.feed

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.discuss.StringResponse
import `in`.quaralix.prep.ui.component.feed.FeedDetailViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each Resource emission straight to viewModel.feedResponse.
 */
class FeedDataObserver(val viewModel: FeedDetailViewModel): FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        // The cast is unchecked because of generic erasure, so a Resource with another payload
        // type reaches feedResponse without failing here.
        viewModel.feedResponse.postValue(value as Resource<StringResponse>)
    }
}
