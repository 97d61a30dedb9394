/*
 * Resets podcast speed to the default: hides the speed wheel, labels it "1.0x", saves wheel
 * position 5 and value "1.0x" to the olive_podcast preferences, then applies the label text to the
 * playback controller when one is connected.
 */
package app.podcast;

import android.content.SharedPreferences;
import android.view.View;

import in.quaralix.prep.ui.component.podcast.PodCastListActivity;

import app.ui.binding.PodCastBinding;

public final class SpeedResetListener implements View.OnClickListener {
    public final PodCastListActivity activity;

    public SpeedResetListener(PodCastListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ((PodCastBinding) activity.getBinding()).controls.speedWheel.setVisibility(View.GONE);
        ((PodCastBinding) activity.getBinding()).controls.speedLabel.setText("1.0x");
        SharedPreferences.Editor editor = activity.getApplicationContext().getSharedPreferences("olive_podcast", 0).edit();
        // SpeedToggleListener writes these same two keys from the wheel's selection, so both
        // listeners keep position and value paired.
        editor.putInt("com.podcast.wheel.pos", 5);
        // commit writes synchronously, so both keys are stored before the speed is applied.
        editor.commit();
        SharedPreferences.Editor valueEditor = activity.getApplicationContext().getSharedPreferences("olive_podcast", 0).edit();
        valueEditor.putString("com.podcast.wheel.value", "1.0x");
        valueEditor.commit();
        PodCastServiceHolder.PodCastController controller = activity.serviceHandle;
        if (controller != null) {
            // The speed is sent as label text such as "1.0x", not a number; without a controller
            // only the UI and preferences change.
            controller.setSpeed(((PodCastBinding) activity.getBinding()).controls.speedLabel.getText().toString());
        }
    }
}
