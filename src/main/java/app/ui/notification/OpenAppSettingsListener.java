/*
 * Dialog button handler that opens this app's system details settings screen and then dismisses
 * the dialog.
 */
package app.ui.notification;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import in.quaralix.prep.ui.component.onesignalnotififctionhandler.OneSignalNotificationHandleActivity;

public final class OpenAppSettingsListener implements DialogInterface.OnClickListener {
   public final OneSignalNotificationHandleActivity activity;

   public OpenAppSettingsListener(OneSignalNotificationHandleActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      OneSignalNotificationHandleActivity activity = this.activity;
      try {
         Intent intent = new Intent();
         intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
         // A package-scheme Uri built from the app's own package name makes the settings screen
         // show this app.
         intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
         // Request code 1003 comes back to the activity's result handling; if starting the screen
         // throws, the exception is swallowed and the dialog is still dismissed below.
         activity.startActivityForResult(intent, 1003);
      } catch (Exception e) {
         // the settings screen could not be opened; just close the dialog
      }
      dialog.dismiss();
   }
}
