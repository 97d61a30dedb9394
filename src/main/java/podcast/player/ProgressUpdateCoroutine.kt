package podcast.player

import com.google.android.exoplayer2.Player
import events.AppDispatchers
import `in`.quaralix.prep.data.eventbus.PlayerInfos
import `in`.quaralix.prep.ui.component.podcast.service.PodCastService
import kotlinx.coroutines.flow.MutableSharedFlow

// Publishes the current playback progress to the player info flow
suspend fun reportProgress(
    podcastService: PodCastService,
    player: Player
) {
    (AppDispatchers.playerInfoFlow as MutableSharedFlow<PlayerInfos>).emit(
        PlayerInfos(
            podcastService.convertPosition(player.currentPosition),
            podcastService.isPlaying,
            podcastService.isEnded,
            player.currentPosition, player.contentDuration,
            podcastService.episodeId
        )
    )
}
