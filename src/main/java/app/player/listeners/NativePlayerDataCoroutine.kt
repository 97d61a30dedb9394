package app.player.listeners

import app.ui.listeners.ResourceLoading
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.playerview.NativePlayerResponse
import `in`.quaralix.prep.ui.component.playerview.PlayerViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * A coroutine class to handle the fetching of native player data.
 * It collects the data from the repository and posts it to the appropriate LiveData object,
 * and handles the loading state.
 *
 * @param viewModel The ViewModel that initiated the request.
 * @param videoId The ID of the native video.
 */
class NativePlayerDataCoroutine(private val viewModel: PlayerViewModel, val videoId: String) {

    suspend fun load() {

        // Loading is posted to the same LiveData that later receives the results, so each emission
        // replaces the loading state.
        ResourceLoading.postLoading(null, 1, null, viewModel.nativePlayerData)

        viewModel.dataRepository.getNativePlayerData(videoId).collect(
            NativePlayerDataCollector(viewModel)
        )
    }

    /**
     * Posts each emitted resource to the view model's native player data.
     */
    class NativePlayerDataCollector<T> constructor(private val viewModel: PlayerViewModel) :
        FlowCollector<T?> {

        override suspend fun emit(value: T?) {
            // The unchecked cast throws ClassCastException if the flow emits anything other than a
            // Resource; null is posted as is.
            viewModel.nativePlayerData.postValue(value as Resource<NativePlayerResponse>?)
        }
    }
}
