/*
 * Fetches the Impartus video URL for one video id and feeds the results into the view model's
 * impartusData. load calls ResourceLoading.postLoading on impartusData before it collects the
 * repository flow, so that call always comes before any result is posted.
 */
package app.player.listeners

import app.ui.listeners.ResourceLoading
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.playerview.ImpartusBasePlayerResponse
import `in`.quaralix.prep.ui.component.playerview.PlayerViewModel
import kotlinx.coroutines.flow.FlowCollector

class ImpartusVideoUrlCoroutine(private val viewModel: PlayerViewModel, private val videoId: String) {

    suspend fun load() {

        ResourceLoading.postLoading(null, 1, null, viewModel.impartusData)

        viewModel.dataRepository.getImpartusVideoUrl(videoId).collect(
            ImpartusVideoUrlCollector(viewModel)
        )
    }

    /**
     * Posts each emitted resource to the view model's Impartus data.
     */
    class ImpartusVideoUrlCollector<T> constructor(private val viewModel: PlayerViewModel) :
        FlowCollector<T?> {

        override suspend fun emit(value: T?) {
            // The unchecked cast passes null through and throws ClassCastException for any
            // emission that is not a Resource.
            viewModel.impartusData.postValue(value as Resource<ImpartusBasePlayerResponse>?)
        }
    }
}
