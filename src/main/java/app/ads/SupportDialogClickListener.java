/*
 * On any dialog button, opens a fixed support-page URI through UserAgentProvider.openUri with the
 * owning SupportDialog's context. The button index and the dialog are ignored.
 */
package app.ads;

import android.content.DialogInterface;
import android.net.Uri;

import ads.impl.AdServices;

/**
 * Click listener for {@link SupportDialog} that opens the support page.
 */
public final class SupportDialogClickListener implements DialogInterface.OnClickListener {

    public final SupportDialog owner;

    public SupportDialogClickListener(SupportDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AdServices.utilities();
        UserAgentProvider.openUri(this.owner.context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
    }
}
