/*
 * One click listener class serves two kinds of target, chosen by type. Type 0 treats target as an
 * AlertDialog and dismisses it, and any other type treats it as an OfflineWebViewLoaderActivity
 * and finishes it.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import in.quaralix.prep.ui.component.lesson.OfflineWebViewLoaderActivity;

public final class DismissOrFinishClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public DismissOrFinishClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // target must match type, or the cast below throws ClassCastException.
        if (this.type != 0) {
            OfflineWebViewLoaderActivity activity = (OfflineWebViewLoaderActivity) this.target;
            int state = OfflineWebViewLoaderActivity.loaderState;
            activity.finish();
        } else {
            AlertDialog dialog = (AlertDialog) this.target;
            boolean flag = DiscussForumFragment.sharedFlag;
            dialog.dismiss();
        }
    }
}
