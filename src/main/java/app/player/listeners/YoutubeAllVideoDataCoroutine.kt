package app.player.listeners

import app.ui.listeners.ResourceLoading
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.playerview.youtube.YoutubeAllVideoResponse
import `in`.quaralix.prep.ui.component.playerview.PlayerViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * A coroutine class to handle the fetching of all videos for a YouTube channel.
 * It collects the data from the repository and posts it to the appropriate LiveData object,
 * and handles the loading state.
 *
 * @param viewModel The ViewModel that initiated the request.
 * @param channelId The ID of the YouTube channel.
 */
class YoutubeAllVideoDataCoroutine(
    private val viewModel: PlayerViewModel,
    val channelId: String
) {

    suspend fun load() {

        // Loading and results share allVideosData, so the loading state stays visible until the
        // repository flow emits its first value.
        ResourceLoading.postLoading(null, 1, null, viewModel.allVideosData)

        viewModel.dataRepository.getYoutubeAllVideoData(channelId).collect(
            YoutubeAllVideoDataCollector(viewModel)
        )
    }

    /**
     * Posts each emitted resource to the view model's all-videos data.
     */
    class YoutubeAllVideoDataCollector<T> constructor(private val viewModel: PlayerViewModel) :
        FlowCollector<T?> {

        override suspend fun emit(value: T?) {
            // A non-Resource emission fails the cast with ClassCastException; null is posted
            // unchanged.
            viewModel.allVideosData.postValue(value as Resource<YoutubeAllVideoResponse>?)
        }
    }
}
