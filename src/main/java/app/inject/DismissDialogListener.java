/*
 * Stateless dialog button listener that only dismisses the dialog, so the one shared instance can
 * serve any button.
 */
package app.inject;

import android.content.DialogInterface;

import in.quaralix.prep.ui.component.lesson.NotesDownloadListActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener instance = new DismissDialogListener();
    @Override
    public void onClick(DialogInterface dialog, int which) {
        int i = NotesDownloadListActivity.defaultIndex;
        dialog.dismiss();
    }
}
