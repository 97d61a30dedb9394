/*
 * Click listener whose only action is to dismiss the AlertDialog given to its constructor,
 * whichever view was clicked.
 */
package app.ui;

import android.view.View;

import app.dialog.ListHost;

public class DismissClickListener2 implements View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;

    public DismissClickListener2(ListHost host, androidx.appcompat.app.AlertDialog dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
