/*
 * Dialog button handler that closes the current dialog and asks the SliderActivity to show another
 * permission dialog on the host activity. The new dialog says permissions were forcefully denied
 * and offers a retry button.
 */
package onboarding;

import android.content.DialogInterface;

import in.quaralix.prep.ui.component.slider.SliderActivity;

public final class ForcedDenyListener implements DialogInterface.OnClickListener {

    public final SliderActivity activity;



    public final androidx.appcompat.app.AppCompatActivity host;

    public ForcedDenyListener(SliderActivity sliderActivity, androidx.appcompat.app.AppCompatActivity context) {
        this.activity = sliderActivity;
        this.host = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i10) {
        SliderActivity activity = this.activity;
        androidx.appcompat.app.AppCompatActivity host = this.host;
        // Dismissing first leaves only the new permission dialog on screen.
        dialogInterface.dismiss();
        activity.showPermissionDialog(host, false,
                "You have forcefully denied some of the required permissions\nIf it was by accident you can allow the permission again ",
                "Try again");
    }
}
