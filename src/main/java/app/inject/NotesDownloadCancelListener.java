/*
 * Cancel handler for a notes list dialog that reports result -117 to the activity's view model.
 * The activity's view model must be a LessonWebviewViewModel, or the cast throws
 * ClassCastException; NotesDownloadDismissListener sends the same value on a button click.
 */
package app.inject;

import android.content.DialogInterface;

import in.quaralix.prep.ui.component.lesson.LessonWebviewViewModel;
import in.quaralix.prep.ui.component.lesson.NotesDownloadListActivity;

public final class NotesDownloadCancelListener implements DialogInterface.OnCancelListener {
    public final NotesDownloadListActivity activity;
    public NotesDownloadCancelListener(NotesDownloadListActivity activity) {
        super();
        this.activity=activity;
    }
    @Override
    public final void onCancel(DialogInterface dialog) {
        NotesDownloadListActivity activity=this.activity;
        int i = NotesDownloadListActivity.defaultIndex;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        ((LessonWebviewViewModel)activity.getViewModel()).reportResult(-117);
    }
}
