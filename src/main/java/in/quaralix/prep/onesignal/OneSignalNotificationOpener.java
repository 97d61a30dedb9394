package in.quaralix.prep.onesignal;

import android.content.Context;
import android.content.Intent;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;

import in.quaralix.prep.ui.component.implicitintent.ImplicitIntentHandlerActivity;

/**
 * OneSignal's opened-notification handler: hands a tapped notification's link to
 * ImplicitIntentHandlerActivity, a link in its additional data under "external_url" as
 * "com.external.one_signal" (opened outside the app), else its launch URL as "com.url.one_signal".
 * A notification without a link opens nothing here.
 */
public class OneSignalNotificationOpener implements OneSignal.OSNotificationOpenedHandler {

    private final Context context;

    public OneSignalNotificationOpener(Context context) {
        this.context = context;
    }

    @Override
    public void notificationOpened(OSNotificationOpenedResult result) {
        OSNotification notification = result.getNotification();
        String external = notification.getAdditionalData() == null ? "" : notification.getAdditionalData().optString("external_url");
        String url = notification.getLaunchURL();
        Intent intent = new Intent(context, ImplicitIntentHandlerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!external.isEmpty()) {
            intent.putExtra("com.external.one_signal", external);
        } else if (url != null && !url.isEmpty()) {
            intent.putExtra("com.url.one_signal", url);
        } else {
            return;
        }
        context.startActivity(intent);
    }
}
