/*
 * Dialog button handler for one notes file. It dismisses the dialog first. Then, if position still
 * indexes into the activity's offlineFiles, it shows the progress bar and hands the file, activity
 * and position to NoteFilesDeleter.launch.
 */
package app.inject;

import android.content.DialogInterface;

import in.quaralix.prep.ui.component.lesson.NotesDownloadListActivity;

import java.io.File;

import kotlinx.coroutines.Dispatchers;
import app.ui.binding.ToolbarRecyclerBinding;

public final class DownloadFileListener implements DialogInterface.OnClickListener {
    public final int position;
    public final NotesDownloadListActivity activity;
    public final File file;
    public DownloadFileListener(int position,NotesDownloadListActivity activity,File file) {
        super();
        this.position=position;
        this.activity=activity;
        this.file=file;
    }
    @Override
    public final void onClick(DialogInterface dialog,int which) {
        int position=this.position;
        NotesDownloadListActivity activity=this.activity;
        File file=this.file;
        int i = NotesDownloadListActivity.defaultIndex;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "$file");
        dialog.dismiss();
        try {
            // Guards against a stale index: with three files, positions 0 to 2 proceed and 3 is
            // skipped.
            if (position < activity.offlineFiles.size()) {
                ((ToolbarRecyclerBinding)activity.getBinding()).progressBar.setVisibility(0);
                // Handles the file in a background coroutine.
                NoteFilesDeleter.launch(file, activity, position);
            }
        } catch (Exception e2) {
            // Failures are only logged; the dialog is already dismissed by then.
            e2.printStackTrace();
        }
    }
}
