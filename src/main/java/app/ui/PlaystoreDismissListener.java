package app.ui;

import android.content.DialogInterface;

/**
 * Reports the store dialog's closing to the caller's callback, when there is one.
 */
public class PlaystoreDismissListener implements DialogInterface.OnDismissListener {
    public final DialogController callback;

    public PlaystoreDismissListener(DialogUtils dialogUtils, DialogController callback) {
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (this.callback != null) {
            this.callback.dismiss();
        }
    }
}
