/*
 * Injection entry point that the notification activity's generated component is cast to.
 */
package app.ui.notification;

import in.quaralix.prep.ui.component.onesignalnotififctionhandler.OneSignalNotificationHandleActivity;

public interface ActivityInjector {
    void inject(OneSignalNotificationHandleActivity activity);
}
