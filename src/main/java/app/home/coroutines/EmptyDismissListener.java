/*
 * Shared through INSTANCE, this dismiss listener's onDismiss only reads a constant and changes no
 * state.
 */
package app.home.coroutines;

import android.content.DialogInterface;

import in.quaralix.prep.ui.component.home.HomeActivity;

public final class EmptyDismissListener implements DialogInterface.OnDismissListener {

    public static final EmptyDismissListener INSTANCE = new EmptyDismissListener();

    public final void onDismiss(DialogInterface dialogInterface) {
        int defaultIndex = HomeActivity.DEFAULT_INDEX;
    }
}
