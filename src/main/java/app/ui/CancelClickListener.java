/*
 * Dialog button listener that dismisses the dialog whichever button fired. Its constructor keeps
 * nothing from the DialogUtils argument.
 */
package app.ui;

import android.content.DialogInterface;

public class CancelClickListener implements DialogInterface.OnClickListener {
    public CancelClickListener(DialogUtils dialogUtils) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
