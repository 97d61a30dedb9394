/*
 * Click handler that dismisses the given AlertDialog and then, when a callback was supplied, calls
 * its onToggle with true. Because it dismisses rather than cancels, any cancel listener on the
 * dialog does not run.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogConfirmListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final ViewCallback callback;

    public DialogConfirmListener(AlertDialog dialog, ViewCallback testActionListener) {
        this.dialog = dialog;
        this.callback = testActionListener;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog dialog = this.dialog;
        ViewCallback callback = this.callback;
        dialog.dismiss();
        if (callback != null) {
            callback.onToggle(true);
        }
    }
}
