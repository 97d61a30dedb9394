/*
 * Posts loading to playerIdResponse, then sets it to each resource the repository's player-id
 * update flow emits, so the last one remains.
 */
package app.home.coroutines

import app.ui.listeners.ResourceLoading
import `in`.quaralix.prep.ui.component.home.HomeViewModel
import kotlinx.coroutines.flow.collect

suspend fun HomeViewModel.playerIdUpdateContinuation(
    playerId: String
) {
    ResourceLoading.postLoading(playerIdResponse)
    repository.callOneSignalPlayerIdUpdate(playerId)
        .collect {
            playerIdResponse.value = it
        }

}
