package app.ui;

import android.app.Dialog;
import android.view.View;

/**
 * The start button of the speed test's start dialog: marks the start as confirmed before closing
 * the dialog, so its dismiss listener does not also report a cancel, then reports the start.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final DialogUtils dialogUtils;
    public final Dialog dialog;
    public final ViewCallback callback;

    public ConfirmClickListener(DialogUtils dialogUtils, Dialog dialog, ViewCallback callback) {
        this.dialogUtils = dialogUtils;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        dialogUtils.isStartConfirmed = true;
        dialog.dismiss();
        if (callback != null) {
            callback.onResult(true, "normaltest");
        }
    }
}
