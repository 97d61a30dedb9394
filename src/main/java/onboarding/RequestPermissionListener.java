/*
 * Dialog button handler that dismisses the dialog and requests READ_PHONE_STATE for the
 * SliderActivity; the outcome comes back to the activity's permission-result callback under its
 * phoneStateRequestCode.
 */
package onboarding;

import android.content.DialogInterface;

import in.quaralix.prep.ui.component.slider.SliderActivity;

public final class RequestPermissionListener implements DialogInterface.OnClickListener {

    public final SliderActivity activity;

    public RequestPermissionListener(SliderActivity sliderActivity) {
        this.activity = sliderActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i10) {
        SliderActivity activity = this.activity;
        dialogInterface.dismiss();
        androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_PHONE_STATE"}, activity.phoneStateRequestCode);
    }
}
