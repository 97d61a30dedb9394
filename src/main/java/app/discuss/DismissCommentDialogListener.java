/*
 * Dialog button handler on the comment screen that starts uploadImage on DiscussCommentActivity.
 */
package app.discuss;

import android.content.DialogInterface;

import in.quaralix.prep.ui.component.discuss.DiscussCommentActivity;

public class DismissCommentDialogListener implements DialogInterface.OnClickListener {
    public final DiscussCommentActivity activity;

    public DismissCommentDialogListener(DiscussCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        DiscussCommentActivity activity = this.activity;
        int DEFAULT_INT = DiscussCommentActivity.DEFAULT_INT;
        activity.uploadImage();
    }
}
