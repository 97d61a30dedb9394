/*
 * Shows an overlay while a touch goes down, moves or scrolls, and hides it two seconds after the
 * finger lifts. Returning false leaves each event unconsumed, so the touched view still handles
 * it.
 */
package app.news.ui

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import `in`.quaralix.prep.skholar.ui.component.news.NewsActivity

class OnTouchAutoHideListener(
    private val overlay: RelativeLayout?,
    private val activity: NewsActivity,
) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_MOVE,
            MotionEvent.ACTION_SCROLL -> {
                overlay?.visibility = View.VISIBLE
            }

            MotionEvent.ACTION_UP -> {
                // Every lift starts its own timer and none is cancelled.
                HideTimer(activity, overlay).start()
            }
        }
        return false
    }

    private class HideTimer(
        private val activity: NewsActivity,
        private val layout: RelativeLayout?,
    ) : CountDownTimer(2000L, 1000L) {
        override fun onFinish() {
            // No view is changed once the activity is finishing.
            if (!activity.isFinishing) {
                layout?.visibility = View.GONE
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            // no op
        }
    }
}
