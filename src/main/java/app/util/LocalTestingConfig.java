/*
 * Reads the optional local testing directory from this app's manifest meta-data.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class LocalTestingConfig {

    public final Context context;

    public LocalTestingConfig(Context context) {
        this.context = context;
    }

    public static String localTestingDir(Context context) {
        try {
            // Flag 128 is PackageManager.GET_META_DATA; the result is null when there is no
            // meta-data block, no "local_testing_dir" key, or the package is not found.
            Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            if (bundle == null) {
                return null;
            }
            return bundle.getString("local_testing_dir");
        } catch (PackageManager.NameNotFoundException unused) {
            return null;
        }
    }
}
