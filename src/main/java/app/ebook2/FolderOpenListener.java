/*
 * Dialog button handler that asks the activity's storage helper to request storage permission on
 * behalf of the ebook-downloads activity.
 */
package app.ebook2;

import android.content.DialogInterface;

import app.ui.FileDownloader;

import in.quaralix.prep.ui.component.ebookdownloads.EbookDownloadsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FolderOpenListener implements DialogInterface.OnClickListener {
    public final EbookDownloadsActivity activity;

    public FolderOpenListener(EbookDownloadsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface this_, int this_2) {
        EbookDownloadsActivity ebook = activity;
        int i = EbookDownloadsActivity.STATE;
        Intrinsics.checkNotNullParameter(ebook, "this$0");
        FileDownloader permissionHelper = ebook.permissionHelper;
        // The helper field may be unset. In that case the click does nothing, and neither a
        // request nor any message follows.
        if(permissionHelper != null) {
            permissionHelper.requestStoragePermission(ebook);
        }
    }
}
