package base

import android.view.MotionEvent
import android.view.View
import `in`.quaralix.prep.ui.component.playerview.NativeVideoPlayerActivity

/**
 * Touch listener of the player's control layer: the layer covers the video while the controls
 * show, so a tap on it (not on one of its buttons) hides them again, like a tap on the video.
 * Taps do nothing until a video URL is set or while the screen is locked.
 */
open class PlayerActivityBase(val activity: NativeVideoPlayerActivity) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && activity.videoUrl != null && !activity.screenLocked) {
            // Pending hide timers are removed first so an older one cannot fire after this tap.
            activity.uiHandler.removeCallbacksAndMessages(null)
            if (activity.playerControlLayer.visibility == View.VISIBLE) {
                activity.hideControls()
                activity.hideSystemUi()
            } else {
                activity.showControls()
                activity.startHideTimer()
            }
        }
        // Consumed, so the layer receives the ACTION_UP that follows its ACTION_DOWN.
        return true
    }
}
