/*
 * Dialog button that, on API 33 and above, requests the POST_NOTIFICATIONS permission through the
 * activity's launcher; on older versions, where that runtime permission does not exist, it only
 * closes the dialog.
 */
package app.ui.notification;

import android.content.DialogInterface;
import android.os.Build;

import in.quaralix.prep.ui.component.onesignalnotififctionhandler.OneSignalNotificationHandleActivity;

public final class PermissionGrantListener implements DialogInterface.OnClickListener {
   public final OneSignalNotificationHandleActivity activity;

   public PermissionGrantListener(OneSignalNotificationHandleActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      OneSignalNotificationHandleActivity activity = this.activity;
      if (Build.VERSION.SDK_INT >= 33) {
         activity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS", null);
      }
      dialog.dismiss();
   }
}
