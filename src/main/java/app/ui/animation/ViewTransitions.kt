package app.ui.animation

import android.animation.Animator
import android.view.View

/**
 * Show/hide transitions of the player's overlay layers. `show` is the visibility the view ends
 * with: showing makes it VISIBLE and animates it in; hiding animates it out and then makes it GONE.
 */
object ViewTransitions {

    enum class TransitionType { ALPHA, SCALE_AND_ALPHA }

    @JvmStatic
    fun fadeIn(view: View?, show: Boolean, duration: Long) = fade(view, show, duration, 0L)

    @JvmStatic
    fun fadeOut(view: View?, show: Boolean, duration: Long, delay: Long) = fade(view, show, duration, delay)

    @JvmStatic
    fun fade(view: View?, show: Boolean, duration: Long, delay: Long) =
        animate(view, TransitionType.ALPHA, show, duration, delay, null)

    @JvmStatic
    fun animate(view: View?, type: TransitionType, show: Boolean, duration: Long, delay: Long, listener: Animator.AnimatorListener?) {
        if (view == null) return
        view.animate().cancel()
        val scaled = type == TransitionType.SCALE_AND_ALPHA
        if (show) {
            view.alpha = 0f
            if (scaled) { view.scaleX = 0.8f; view.scaleY = 0.8f }
            view.visibility = View.VISIBLE
        }
        val animator = view.animate()
            .alpha(if (show) 1f else 0f)
            .setDuration(duration)
            .setStartDelay(delay)
            .setListener(listener)
        if (scaled) {
            animator.scaleX(if (show) 1f else 0.8f).scaleY(if (show) 1f else 0.8f)
        }
        if (!show) {
            animator.withEndAction { view.visibility = View.GONE }
        }
        animator.start()
    }
}
