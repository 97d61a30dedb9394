/*
 * Injects its owner activity on the first context-available callback, casting the generated
 * component to ActivityInjector and the owner to OneSignalNotificationHandleActivity.
 */
package app.ui.notification;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import in.quaralix.prep.ui.component.onesignalnotififctionhandler.OneSignalNotificationHandleActivity;

public class ContextAvailableListener implements OnContextAvailableListener {
   public final BaseHiltActivity owner;

   public ContextAvailableListener(BaseHiltActivity owner) {
      this.owner = owner;
   }

   @Override
   public void onContextAvailable(Context context) {
      BaseHiltActivity owner = this.owner;
      if (!owner.injected) {
         // Set before injecting so any later callback for the same activity skips injection.
         owner.injected = true;
         ((ActivityInjector) owner.generatedComponent()).inject((OneSignalNotificationHandleActivity) owner);
      }
   }
}
