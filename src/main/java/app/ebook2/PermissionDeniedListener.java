/*
 * Dialog button handler that shows a long toast saying permission was denied and the downloaded
 * files cannot be viewed.
 */
package app.ebook2;

import android.content.DialogInterface;
import android.widget.Toast;

import in.quaralix.prep.ui.component.ebookdownloads.EbookDownloadsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionDeniedListener implements DialogInterface.OnClickListener {
    public final EbookDownloadsActivity activity;

    public PermissionDeniedListener(EbookDownloadsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface this_, int this_2) {
        EbookDownloadsActivity ebook = activity;
        int i = EbookDownloadsActivity.STATE;
        Intrinsics.checkNotNullParameter(ebook, "this$0");
        // Uses the same text as the cancel handler, so pressing this button and cancelling give
        // the same feedback; duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(ebook, "Permission denied! Could not view the downloaded files.", 1).show();
    }
}
