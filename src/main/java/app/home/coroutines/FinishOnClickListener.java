/*
 * Dialog button handler that dismisses the dialog and then finishes the activity captured at
 * construction.
 */
package app.home.coroutines;

import android.app.Activity;
import android.content.DialogInterface;

import in.quaralix.prep.ui.component.home.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public FinishOnClickListener(Activity activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        Activity activity = this.activity;
        int defaultIndex = HomeActivity.DEFAULT_INDEX;
        // A null activity makes this Kotlin check throw before the dialog is dismissed.
        Intrinsics.checkNotNullParameter(activity, "$activity");
        dialogInterface.dismiss();
        activity.finish();
    }
}
