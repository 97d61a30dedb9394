/*
 * Handles the result of the notification permission request, and acts only on API 33 and above. A
 * grant starts the pending download when its URL is not blank. A denial shows one of two
 * non-cancelable dialogs, themed by the saved night-mode flag. If a rationale may be shown,
 * Continue asks again via PermissionGrantListener; otherwise Continue opens app settings via
 * OpenAppSettingsListener. In both dialogs, Later shows a toast and starts the download through a
 * ShowDownloads listener.
 */
package app.ui.notification;

import android.content.SharedPreferences;
import android.os.Build;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;

import in.quaralix.prep.ui.component.onesignalnotififctionhandler.OneSignalNotificationHandleActivity;
import in.quaralix.regulatory.R;

import kotlin.text.StringsKt;

public final class PermissionResultCallback implements ActivityResultCallback {
   public final OneSignalNotificationHandleActivity activity;

   public PermissionResultCallback(OneSignalNotificationHandleActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onActivityResult(Object result) {
      OneSignalNotificationHandleActivity activity = this.activity;
      Boolean isGranted = (Boolean) result;
      if (Build.VERSION.SDK_INT >= 33) {
         if (!isGranted) {
            // After a denial, false usually means the user chose not to be asked again, so the
            // else branch offers the settings screen instead of a new request.
            if (activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
               SharedPreferences sharedPreferences = activity.getSharedPreferences("oliveboardpref", 0);
               sharedPreferences.edit();
               AlertDialog.Builder builder;
               // Night mode, read from the nightmode key with false as default, picks the dark
               // dialog style.
               if (!sharedPreferences.getBoolean("nightmode", false)) {
                  builder = new AlertDialog.Builder(activity, R.style.MyDialogStyle);
               } else {
                  builder = new AlertDialog.Builder(activity, R.style.MyDialogStyleNightMode);
               }
               builder.setTitle("Download Progress Notifications Are Disabled.");
               builder.setMessage("Please allow notifications to get download updates in the notification panel.");
               builder.setPositiveButton("Continue", new PermissionGrantListener(activity));
               builder.setNegativeButton("Later", new ShowDownloadsListener(activity));
               // Not cancelable, so the dialog closes only through one of its two buttons.
               builder.setCancelable(false);
               builder.show();
            } else {
               SharedPreferences sharedPreferences = activity.getSharedPreferences("oliveboardpref", 0);
               sharedPreferences.edit();
               AlertDialog.Builder builder;
               if (!sharedPreferences.getBoolean("nightmode", false)) {
                  builder = new AlertDialog.Builder(activity, R.style.MyDialogStyle);
               } else {
                  builder = new AlertDialog.Builder(activity, R.style.MyDialogStyleNightMode);
               }
               builder.setTitle("Download Progress Notifications Are Disabled.");
               builder.setMessage("Please allow notifications to get download updates in the notification panel. Continue to Settings?");
               builder.setPositiveButton("Continue", new OpenAppSettingsListener(activity));
               builder.setNegativeButton("Later", new ShowDownloadsAltListener(activity));
               builder.setCancelable(false);
               builder.show();
            }
         } else if (!StringsKt.isBlank(activity.downloadUrl)) {
            activity.startDownload(activity.downloadUrl);
         }
      }
   }
}
