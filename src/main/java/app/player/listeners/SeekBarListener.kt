/*
 * Turns seek bar drags into player seeks on the activity and stops the hide timer while the bar is
 * touched. A touch start clears every pending message on the UI handler and sets isSeeking. A
 * touch end restarts the hide timer, but only if the handler exists. Progress is read as a
 * percentage of totalDuration. When the intent extras hold file_dir, the media is treated as items
 * of itemDuration each, so the target is split into an item index and an offset.
 */
package app.player.listeners

import android.widget.SeekBar
import `in`.quaralix.prep.ui.component.playerview.NativeVideoPlayerActivity
import com.google.android.exoplayer2.IllegalSeekPositionException
import kotlin.math.floor

/**
 * A listener for the video seek bar.
 * It handles user interactions with the seek bar to seek through the video.
 */
class SeekBarListener(private val activity: NativeVideoPlayerActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        activity.uiHandler?.removeCallbacksAndMessages(null)
        activity.isSeeking = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        activity.resetHideTimer()
        activity.isSeeking = false
        if (activity.uiHandler != null) {
            activity.startHideTimer()
        }
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            activity.isSeeking = true
            if (activity.intent.extras!!.containsKey("file_dir")) {
                activity.updateProgress()
                // Example: totalDuration 600000, itemDuration 120000 and progress 45 give
                // targetTime 270000, index 2 and offset 30000.
                var targetTime = (progress / 100.0f * activity.totalDuration.toFloat()).toLong()
                var mediaItemIndex = floor((targetTime / activity.itemDuration).toDouble()).toInt()
                if (mediaItemIndex != 0) {
                    targetTime -= activity.itemDuration * mediaItemIndex
                }
                try {
                    activity.player.seekTo(mediaItemIndex, targetTime)
                } catch (ignored: IllegalSeekPositionException) {
                }
            } else {
                // The time texts show the position from before this seek, not the target.
                val contentPosition = activity.player.getContentPosition()
                val remaining = activity.totalDuration - contentPosition
                activity.setCurrentTimeText(contentPosition)
                activity.setTimeLeftText(remaining)
                activity.player.seekTo((progress / 100.0f * activity.totalDuration.toFloat()).toLong())
            }
        }
    }
}
