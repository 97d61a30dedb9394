/*
 * Touch handler that toggles the activity's back button when a finger lifts: a gone button fades
 * in and is scheduled to hide after 3000 ms, a showing one fades out at once.
 */
package app.player.listeners;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import in.quaralix.prep.ui.component.playerview.ImpartusWebViewActivity;

/**
 * On touch release, fades the hidden controls layout in and schedules it to hide again,
 * or fades it out when it is showing.
 */
public final class ImpartusControlsTouchListener implements View.OnTouchListener {

    @NonNull public final ImpartusWebViewActivity activity;

    public ImpartusControlsTouchListener(@NonNull ImpartusWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try {
            // Only ACTION_UP acts, so down and move events pass through with no effect.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (activity.getBinding().ivBackButton.getVisibility() == View.GONE) {
                    activity.getBinding().ivBackButton.startAnimation(activity.fadeInAnimation);
                    // Removing any queued hideRunnable first means repeated taps restart the 3000
                    // ms countdown instead of stacking several hides.
                    activity.hideHandler.removeCallbacks(activity.hideRunnable);
                    activity.hideHandler.postDelayed(activity.hideRunnable, 3000);
                } else {
                    activity.getBinding().ivBackButton.startAnimation(activity.fadeOutAnimation);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning false leaves the event unconsumed, so the touched view still gets its own
        // handling.
        return false;
    }
}
