package app.theme;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Called once the user has given the top rating: opens the app's store page so the rating can be
 * left there (the same market: page MarketRedirectListener opens).
 */
public final class NightModeHelper {
    private NightModeHelper() {
    }

    public static void apply(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=in.quaralix.prep")));
    }
}
