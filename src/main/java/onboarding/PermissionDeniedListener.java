/*
 * Dialog button handler for declining the phone permission. It shows a long toast, stores -1 under
 * both the PhonePermission and PhoneDeniedPermission keys in the activity's private preferences,
 * and then moves the activity to its next screen.
 */
package onboarding;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.Toast;

import in.quaralix.prep.ui.component.slider.SliderActivity;

public final class PermissionDeniedListener implements DialogInterface.OnClickListener {

    public final androidx.appcompat.app.AppCompatActivity alertContext;

    public final SliderActivity activity;

    public PermissionDeniedListener(androidx.appcompat.app.AppCompatActivity context, SliderActivity sliderActivity) {
        this.alertContext = context;
        this.activity = sliderActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i10) {
        androidx.appcompat.app.AppCompatActivity alertContext = this.alertContext;
        SliderActivity activity = this.activity;
        // Duration 1 is Toast.LENGTH_LONG; the toast uses the separately passed alert context.
        Toast.makeText(alertContext, "Permission not granted", 1).show();
        // Record the denial in the shared preferences
        SharedPreferences.Editor editor = activity.getSharedPreferences("oliveboardpref", 0).edit();
        editor.putInt("PhonePermission", -1);
        editor.commit();
        SharedPreferences.Editor deniedEditor = activity.getSharedPreferences("oliveboardpref", 0).edit();
        deniedEditor.putInt("PhoneDeniedPermission", -1);
        // commit writes synchronously, so both keys are stored before openNextScreen runs.
        deniedEditor.commit();
        activity.openNextScreen();
    }
}
