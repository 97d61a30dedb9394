/*
 * Later button for the settings-route dialog: shows a long toast pointing to the Ebooks section,
 * starts the pending download when its URL is not blank, and dismisses the dialog.
 */
package app.ui.notification;

import android.content.DialogInterface;
import android.widget.Toast;

import in.quaralix.prep.ui.component.onesignalnotififctionhandler.OneSignalNotificationHandleActivity;

import kotlin.text.StringsKt;

public final class ShowDownloadsAltListener implements DialogInterface.OnClickListener {
   public final OneSignalNotificationHandleActivity activity;

   public ShowDownloadsAltListener(OneSignalNotificationHandleActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      OneSignalNotificationHandleActivity activity = this.activity;
      Toast.makeText(activity.getApplicationContext(), "You can view downloaded files in Ebooks section", Toast.LENGTH_LONG).show();
      // A blank or whitespace-only URL skips the download, but the toast has already been shown.
      if (!StringsKt.isBlank(activity.downloadUrl)) {
         activity.startDownload(activity.downloadUrl);
      }
      dialog.dismiss();
   }
}
