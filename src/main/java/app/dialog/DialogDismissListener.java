/*
 * Provides one shared dismiss listener, held in INSTANCE, so dialogs can register it without
 * creating a new object each time.
 */
package app.dialog;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public static final DialogDismissListener INSTANCE = new DialogDismissListener();

    @Override
    public final void onDismiss(DialogInterface dialog) {
        boolean flag = DiscussForumFragment.sharedFlag;
    }
}
