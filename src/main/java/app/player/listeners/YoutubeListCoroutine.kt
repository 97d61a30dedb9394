package app.player.listeners

import app.ui.listeners.ResourceLoading
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.playerview.youtube.YoutubeListVideoResponse
import `in`.quaralix.prep.ui.component.playerview.PlayerViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * A coroutine class to handle the fetching of a list of YouTube videos.
 * It collects the data from the repository and posts it to the appropriate LiveData object,
 * and handles the loading state.
 *
 * @param viewModel The ViewModel that initiated the request.
 * @param channelId The ID of the YouTube channel.
 * @param queryParams A map of query parameters for the request.
 */
class YoutubeListCoroutine(
    private val viewModel: PlayerViewModel,
    val channelId: String,
    val queryParams: Map<String, String>
) {

    suspend fun load() {

        // The loading state goes to listVideoData.
        ResourceLoading.postLoading(null, 1, null, viewModel.listVideoData)

        viewModel.dataRepository.getYoutubeList(channelId, queryParams).collect(
            YoutubeListCollector(viewModel)
        )
    }

    /**
     * Posts each emitted resource to the view model's video list data.
     */
    class YoutubeListCollector<T> constructor(private val viewModel: PlayerViewModel) :
        FlowCollector<T?> {

        override suspend fun emit(value: T?) {
            // Results go to listVideoData, as does the loading state. The unchecked cast throws
            // ClassCastException for any non-Resource emission, while null passes through.
            viewModel.listVideoData.postValue(value as Resource<YoutubeListVideoResponse>?)
        }
    }
}
