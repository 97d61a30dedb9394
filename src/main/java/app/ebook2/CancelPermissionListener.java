/*
 * When a dialog is cancelled, shows a long toast saying permission was denied and the downloaded
 * files cannot be viewed.
 */
package app.ebook2;

import android.content.DialogInterface;
import android.widget.Toast;

import in.quaralix.prep.ui.component.ebookdownloads.EbookDownloadsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CancelPermissionListener implements DialogInterface.OnCancelListener {
    public final EbookDownloadsActivity activity;

    @Override
    public final void onCancel(DialogInterface this_) {
        EbookDownloadsActivity ebook = activity;
        int i = EbookDownloadsActivity.STATE;
        Intrinsics.checkNotNullParameter(ebook, "this$0");
        // Duration 1 is Toast.LENGTH_LONG, and the message matches the one the button handler
        // shows.
        Toast.makeText(ebook, "Permission denied! Could not view the downloaded files.", 1).show();
    }

    public CancelPermissionListener(EbookDownloadsActivity activity) {
        super();
        this.activity = activity;
    }
}
