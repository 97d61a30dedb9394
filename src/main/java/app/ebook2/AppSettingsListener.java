/*
 * Dialog button handler that opens the system app-details settings page for this app's own package
 * and starts it for a result.
 */
package app.ebook2;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import in.quaralix.prep.ui.component.ebookdownloads.EbookDownloadsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AppSettingsListener implements DialogInterface.OnClickListener {
    public final EbookDownloadsActivity activity;

    public AppSettingsListener(EbookDownloadsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface this_, int this_2) {
        EbookDownloadsActivity ebook = activity;
        int i = EbookDownloadsActivity.STATE;
        Intrinsics.checkNotNullParameter(ebook, "this$0");
        try {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The package URI makes the settings page show this app, and request code 1001 tags
            // the result when the user comes back.
            intent.setData(Uri.fromParts("package", ebook.getPackageName(), null));
            ebook.startActivityForResult(intent, 1001);
        } catch(Exception e) {
            // A launch failure, such as no activity handling the action, is only logged.
            e.printStackTrace();
        }
    }
}
