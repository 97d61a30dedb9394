package in.quaralix.prep.onesignal;

import android.content.Context;

import com.onesignal.h2_2;
import com.onesignal.n3_2;

import analytics.AnalyticsTracker;

/**
 * Sends purchase analytics events for received notifications. Exceptions from tracking calls are
 * ignored, and exceptions while reading fields are only printed, so none propagate to the caller.
 */
public class OneSignalNotificationExtender implements n3_2.z {

    @Override
    public void remoteNotificationReceived(Context context, h2_2 notificationEvent) {

        if (null != notificationEvent) {
            try {
                if (null != notificationEvent.d && null != notificationEvent.d.i) {
                    if (notificationEvent.d.i.has("purchase_status")) {
                        // Matching is case-insensitive. Any value other than "true" or "false"
                        // tracks nothing.
                        if (notificationEvent.d.i.getString("purchase_status").toLowerCase().equals("true")) {
                            // Failures while tracking are ignored.
                            try {
                                AnalyticsTracker.getInstance().trackEvent(context, "PURCHASE", "Payment Click", "payments");
                            } catch (Exception ignored) {
                            }
                        } else if (notificationEvent.d.i.getString("purchase_status").toLowerCase().equals("false")) {
                            try {
                                AnalyticsTracker.getInstance().trackEvent(context, "PURCHASE", "Payment Click Fail", "cart_count");
                            } catch (Exception ignored) {
                            }
                        }
                    } else if (notificationEvent.d.i.getString("is_purchase_event").toLowerCase().equals("true")) {
                        try {
                            AnalyticsTracker.getInstance().trackPurchaseEvent(context, notificationEvent.d.i);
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
