package app.podcast.adapter

import android.view.View
import app.viewholder.ItemBindingViewHolder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Row tap: sends the row's podcast (duration, url, title) as a PodcastContoller event, which
 * PodCastListActivity collects to start playback.
 */
class PodCastClickListener(
    private val itemBinding: ItemBindingViewHolder,
    private val adapter: PodCastAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        GlobalScope.launch {
            adapter.podCastClickSuspend(itemBinding, adapter, position)
        }
    }
}
