package app.share;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ui.ViewCallback;

/**
 * The accept button of a prompt dialog (the buy-video-course prompt): closes the dialog, then
 * reports the choice through onReset, as the fragment form of the same prompt does.
 */
public final class PromptClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final ViewCallback callback;
    /** Which prompt button this serves; the buy-course prompt passes 1. */
    public final int kind;

    public PromptClickListener(AlertDialog dialog, ViewCallback callback, int kind) {
        this.dialog = dialog;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
        if (callback != null) {
            callback.onReset();
        }
    }
}
