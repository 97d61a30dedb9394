/*
 * Click listener that dismisses the given AlertDialog, after Kotlin's parameter check throws
 * NullPointerException if the captured dialog is null.
 */
package app.currentaffairs.share;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public  final class DismissDialogClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog alertDialog;

    public DismissDialogClickListener(androidx.appcompat.app.AlertDialog alertDialog) {
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View it) {
        // Widened to AppCompatDialog because only dismiss is needed below.
        androidx.appcompat.app.AppCompatDialog alertDialog = this.alertDialog;
        int defaultValue = RatingCardFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(alertDialog, "$alertD");
        alertDialog.dismiss();
    }
}
