/*
 * Calls ResourceLoading.postLoading with viewModel.feedResponse, then collects the repository's
 * feed flow for feedId into a FeedDataObserver.
 */
package app.feed

import app.ui.listeners.ResourceLoading
import `in`.quaralix.prep.ui.component.feed.FeedDetailViewModel

class FeedDataFetcher(private val viewModel: FeedDetailViewModel, private val feedId: String) {

    suspend fun fetch() {
        ResourceLoading.postLoading(null, 1, null, viewModel.feedResponse)
        viewModel.dataRepository.requestFeedData(feedId).collect(FeedDataObserver(viewModel))
    }
}
