package app.theme;

import android.content.ActivityNotFoundException;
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
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=in.quaralix.prep")));
        } catch (ActivityNotFoundException e) {
            // No app can handle market: URIs on this device.
        }
    }
}
