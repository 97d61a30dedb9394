package app.ui;

import android.app.Activity;
import android.view.View;
import app.theme.NightModeHelper;

import androidx.appcompat.app.AlertDialog;

/**
 * Positive button of the store dialog: opens the app's store page to rate it, then dismisses the
 * dialog.
 */
public class PlaystoreClickListener implements View.OnClickListener {
    public final Activity activity;
    public final AlertDialog dialog;

    public PlaystoreClickListener(DialogUtils dialogUtils, Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        NightModeHelper.apply(this.activity);
        this.dialog.dismiss();
    }
}
