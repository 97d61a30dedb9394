/*
 * Turns a tapped podcast row into a PodcastContoller event and emits it on
 * AppEvents.podcastEvents. The duration is taken from the row's displayed text with any " mins"
 * removed. The URL and title come from entries 1 and 0 of the row at position in the
 * podCastAdapter argument, not in the receiver.
 */
package app.podcast.adapter

import app.viewholder.ItemBindingViewHolder
import events.AppDispatchers as AppEvents
import `in`.quaralix.prep.data.eventbus.PodcastContoller

suspend fun PodCastAdapter.podCastClickSuspend(itemBinding: ItemBindingViewHolder,
                                                podCastAdapter: PodCastAdapter,
                                                position: Int) {
    val podcast  =
        PodcastContoller(itemBinding.binding.duration.text.toString().replace(" mins", ""),
            podCastAdapter.podCastData[position][1].toString(),podCastAdapter.podCastData[position][0].toString())
    AppEvents.podcastEvents.emit(podcast)
}
