package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the app's store page through a market: URI, then dismisses the dialog. If no app handles
 * market:, startActivity throws before the dismiss runs.
 */
public class MarketRedirectListener implements DialogInterface.OnClickListener {
    public final Context context;

    public MarketRedirectListener(DialogUtils dialogUtils, Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=in.quaralix.prep")));
        dialog.dismiss();
    }
}
