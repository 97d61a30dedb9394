/*
 * Dialog button handler that passes the stored activity to
 * FileDownloader.requestStoragePermission, so the storage permission is asked for again from that
 * activity.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;

public final class PermissionRetryListener implements DialogInterface.OnClickListener {

    public final FileDownloader presenter;
    public final Activity activity;

    public PermissionRetryListener(FileDownloader fileDownloader, Activity activity) {
        this.presenter = fileDownloader;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        FileDownloader fileDownloader = this.presenter;
        Activity activity = this.activity;
        fileDownloader.requestStoragePermission(activity);
    }
}
