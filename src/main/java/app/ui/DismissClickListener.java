/*
 * Dismisses the clicked dialog whichever button fired. The constructor keeps nothing from its
 * DialogUtils argument.
 */
package app.ui;

import android.content.DialogInterface;

public class DismissClickListener implements DialogInterface.OnClickListener {
    public DismissClickListener(DialogUtils dialogUtils) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
