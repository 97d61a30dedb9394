package app.currentaffairs.share;

import android.view.View;

import wl.k_2;

public  final class DismissDialogClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.b_2 alertDialog;

    public DismissDialogClickListener(androidx.appcompat.app.b_2 alertDialog) {
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View it) {
        g.o_2 alertDialog = this.alertDialog;
        int defaultValue = RatingCardFragment.DEFAULT_VALUE;
        k_2.f(alertDialog, "$alertD");
        // Closes the dialog and changes nothing else.
        alertDialog.dismiss();
    }
}
