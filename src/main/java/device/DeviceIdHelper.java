package device;

import android.content.Context;

import app.ui.AppHelper;

/**
 * The device id the offline videos are bound to: the same id the app sends with its requests
 * (AppHelper.getDeviceId), so a download decrypts only on the device it was fetched for.
 */
public class DeviceIdHelper {

    /** Created on first use by the callers. */
    public static DeviceIdHelper instance;

    public String getDeviceId(Context context) {
        return AppHelper.Companion.getInstance().getDeviceId(context);
    }
}
