/*
 * Dialog button listener that, whichever button fired, passes its stored context to
 * NightModeHelper.apply and then dismisses the dialog. apply runs while the dialog is still
 * showing.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import app.theme.NightModeHelper;

public class RateAppListener implements DialogInterface.OnClickListener {
    public final Context context;

    public RateAppListener(DialogUtils dialogUtils, Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        NightModeHelper.apply(this.context);
        dialog.dismiss();
    }
}
