/*
 * Listens for incoming OneSignal remote notifications and turns purchase flags in their additional
 * data into calls on AnalyticsTracker's shared instance. The "purchase_status" key is checked
 * first. Only when that key is absent is "is_purchase_event" read, and that path hands the whole
 * additional-data object to trackPurchaseEvent.
 */
package in.quaralix.prep.onesignal;

import android.content.Context;

import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import app.analytics2.AnalyticsTracker;

public class OneSignalNotificationExtender implements OneSignal.OSRemoteNotificationReceivedHandler {

    @Override
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationEvent) {

        // A null event, notification or additional data skips all tracking without any output.
        if (null != notificationEvent) {
            try {
                if (null != notificationEvent.getNotification() && null != notificationEvent.getNotification().getAdditionalData()) {
                    if (notificationEvent.getNotification().getAdditionalData().has("purchase_status")) {
                        // The value is lower-cased before it is compared, so "True" or "TRUE"
                        // counts as "true"; any value other than true or false records nothing.
                        if (notificationEvent.getNotification().getAdditionalData().getString("purchase_status").toLowerCase().equals("true")) {
                            // Failures while tracking are ignored.
                            try {
                                AnalyticsTracker.getInstance().trackEvent(context, "PURCHASE", "Payment Click", "payments");
                            } catch (Exception ignored) {
                            }
                        } else if (notificationEvent.getNotification().getAdditionalData().getString("purchase_status").toLowerCase().equals("false")) {
                            try {
                                AnalyticsTracker.getInstance().trackEvent(context, "PURCHASE", "Payment Click Fail", "cart_count");
                            } catch (Exception ignored) {
                            }
                        }
                    } else if (notificationEvent.getNotification().getAdditionalData().getString("is_purchase_event").toLowerCase().equals("true")) {
                        try {
                            AnalyticsTracker.getInstance().trackPurchaseEvent(context, notificationEvent.getNotification().getAdditionalData());
                        } catch (Exception ignored) {
                        }
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }
}
