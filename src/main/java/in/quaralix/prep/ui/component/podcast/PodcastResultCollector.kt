/*
 * Bridges a repository flow to PodcastViewModel. Each emitted resource state, including null, is
 * written directly into podcastData.
 */
package `in`.quaralix.prep.ui.component.podcast

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.podcast.PodcastModelResponse
import kotlinx.coroutines.flow.FlowCollector

class PodcastResultCollector(private val model: PodcastViewModel): FlowCollector<Resource<PodcastModelResponse>?> {
    override suspend fun emit(value: Resource<PodcastModelResponse>?) {
        // setValue is main-thread only. This works because the collection runs in viewModelScope,
        // which dispatches on the main thread.
        model.podcastData.value = value
    }
}
