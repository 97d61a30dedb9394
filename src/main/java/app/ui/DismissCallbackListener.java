package app.ui;

import android.content.DialogInterface;

/**
 * Closing the speed test's start dialog any way other than its start button reports that the test
 * was not started.
 */
public final class DismissCallbackListener implements DialogInterface.OnDismissListener {
    public final DialogUtils dialogUtils;
    public final ViewCallback callback;

    public DismissCallbackListener(DialogUtils dialogUtils, ViewCallback callback) {
        this.dialogUtils = dialogUtils;
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (!dialogUtils.isStartConfirmed && callback != null) {
            callback.onResult(false, "normaltest");
        }
    }
}
