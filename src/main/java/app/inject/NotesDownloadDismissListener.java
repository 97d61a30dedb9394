/*
 * Dialog button handler that reports result -117 to the notes list activity's view model, ignoring
 * which button was pressed. It needs that view model to be a LessonWebviewViewModel, or the cast
 * throws; NotesDownloadCancelListener does the same on cancel.
 */
package app.inject;

import android.content.DialogInterface;

import in.quaralix.prep.ui.component.lesson.LessonWebviewViewModel;
import in.quaralix.prep.ui.component.lesson.NotesDownloadListActivity;

public final class NotesDownloadDismissListener implements DialogInterface.OnClickListener {
    public final NotesDownloadListActivity activity;
    public NotesDownloadDismissListener(NotesDownloadListActivity activity) {
        super();
        this.activity=activity;
    }
    @Override
    public final void onClick(DialogInterface dialog,int which) {
        NotesDownloadListActivity activity=this.activity;
        int i = NotesDownloadListActivity.defaultIndex;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        ((LessonWebviewViewModel)activity.getViewModel()).reportResult(-117);
    }
}
