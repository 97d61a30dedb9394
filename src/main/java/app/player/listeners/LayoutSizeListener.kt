package app.player.listeners

import android.view.ViewTreeObserver
import `in`.quaralix.prep.ui.component.playerview.NativeVideoPlayerActivity
import java.util.Objects

/**
 * A listener that records the width of the player view once its layout is complete.
 * It removes itself after being called.
 */
class LayoutSizeListener(private val activity: NativeVideoPlayerActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Unregisters on the first layout pass, so the width is recorded only once, even if later
        // layouts change it.
        activity.mExoPlayerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        activity.mExoPlayerView.height
        activity.playerViewWidth = activity.mExoPlayerView.width

        val height = activity.mExoPlayerView.height
        Objects.requireNonNull(activity)
    }
}
