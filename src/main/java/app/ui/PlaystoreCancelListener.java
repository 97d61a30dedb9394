package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Negative button of the store dialog: only dismisses it.
 */
public class PlaystoreCancelListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public PlaystoreCancelListener(DialogUtils dialogUtils, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
