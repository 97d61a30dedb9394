/*
 * Toggles the speed wheel. If it is open, a click closes it, copies the selected speed text into
 * the label, saves the activity's selected index and that text under the keys SpeedResetListener
 * also uses, and sends the text to the controller; if it is closed, a click shows it, labels it
 * "Select" and schedules RestoreWheelPositionTask.
 */
package app.podcast;

import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import in.quaralix.prep.ui.component.podcast.PodCastListActivity;

import app.ui.binding.PodCastBinding;

public final class SpeedToggleListener implements View.OnClickListener {
    public final PodCastListActivity activity;

    public SpeedToggleListener(PodCastListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (((PodCastBinding) activity.getBinding()).controls.speedWheel.getVisibility() == View.VISIBLE) {
            // Close the wheel and store the chosen speed.
            ((PodCastBinding) activity.getBinding()).controls.speedWheel.setVisibility(View.GONE);
            ((PodCastBinding) activity.getBinding()).controls.speedLabel.setText(((PodCastBinding) activity.getBinding()).controls.selectedSpeedText.getText().toString());
            SharedPreferences.Editor editor = activity.getApplicationContext().getSharedPreferences("olive_podcast", 0).edit();
            // The index and the text are saved together, so the stored position matches the stored
            // value.
            editor.putInt("com.podcast.wheel.pos", activity.selectedIndex);
            editor.commit();
            SharedPreferences.Editor valueEditor = activity.getApplicationContext().getSharedPreferences("olive_podcast", 0).edit();
            valueEditor.putString("com.podcast.wheel.value", ((PodCastBinding) activity.getBinding()).controls.selectedSpeedText.getText().toString());
            valueEditor.commit();
            PodCastServiceHolder.PodCastController controller = activity.serviceHandle;
            if (controller != null) {
                // The label was just set from selectedSpeedText, so the controller gets the same
                // text that was saved, e.g. "1.5x" if that was shown.
                controller.setSpeed(((PodCastBinding) activity.getBinding()).controls.speedLabel.getText().toString());
            }
        } else {
            ((PodCastBinding) activity.getBinding()).controls.speedLabel.setText("Select");
            ((PodCastBinding) activity.getBinding()).controls.speedWheel.setVisibility(View.VISIBLE);
            // Posting with a 10 ms delay runs the task after this handler returns, once the wheel
            // has been made visible.
            new Handler().postDelayed(new RestoreWheelPositionTask(activity), 10L);
        }
    }
}
