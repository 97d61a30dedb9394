/*
 * Dialog button handler that opens the system app-details settings page for this app's own
 * package. It starts it for a result with request code 1001, so the notes list activity's
 * onActivityResult sees that code when the user comes back.
 */
package app.inject;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import in.quaralix.prep.ui.component.lesson.NotesDownloadListActivity;

public final class NotesDownloadSettingsListener implements DialogInterface.OnClickListener {
    public final NotesDownloadListActivity activity;
    public NotesDownloadSettingsListener(NotesDownloadListActivity activity) {
        super();
        this.activity=activity;
    }
    @Override
    public final void onClick(DialogInterface dialog,int which) {
        NotesDownloadListActivity activity=this.activity;
        int i = NotesDownloadListActivity.defaultIndex;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        try {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // Uri.fromParts builds a package URI from the scheme "package" and this app's package
            // name, which selects the page for this app.
            intent.setData(Uri.fromParts("package",activity.getPackageName(), null));
            activity.startActivityForResult(intent, 1001);
        } catch (Exception e2) {
            // If no activity handles the intent, the exception is only logged and nothing else
            // happens.
            e2.printStackTrace();
        }
    }
}
