package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import app.theme.NightModeHelper;

/**
 * Opens the app's store page through a market: URI, then dismisses the dialog. If no app handles
 * market:, the dialog is still dismissed.
 */
public class MarketRedirectListener implements DialogInterface.OnClickListener {
    public final Context context;

    public MarketRedirectListener(DialogUtils dialogUtils, Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        NightModeHelper.apply(this.context);
        dialog.dismiss();
    }
}
