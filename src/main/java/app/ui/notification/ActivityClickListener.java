/*
 * Click handler whose kind picks both the action and the type its stored activity is cast to, so
 * the constructor's kind must match the activity passed in. Kind 0 closes a
 * OneSignalNotificationHandleActivity, first opening HomeActivity when it is the task root so that
 * finishing it still leaves a screen behind. Any other kind submits the test in a
 * TestModuleActivity.
 */
package app.ui.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.base2.BaseActivity;

import app.ui.AppConstants;

import in.quaralix.prep.ui.component.home.HomeActivity;
import in.quaralix.prep.ui.component.onesignalnotififctionhandler.OneSignalNotificationHandleActivity;
import in.quaralix.prep.ui.component.testsection.test.TestModuleActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public ActivityClickListener(BaseActivity activity, int kind) {
      this.kind = kind;
      this.target = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (kind) {
         case 0: {
            Activity activity = (OneSignalNotificationHandleActivity) target;
            if (!activity.isTaskRoot()) {
               activity.finish();
            } else {
               activity.startActivity(new Intent(activity.getApplicationContext(), HomeActivity.class));
               activity.finish();
            }
            break;
         }
         default: {
            TestModuleActivity activity = (TestModuleActivity) target;
            Bundle extras = activity.getIntent().getExtras();
            // Throws if the launching intent carries no extras; the third submitTest argument is
            // false when the isTestKey extra is true and true otherwise.
            Intrinsics.checkNotNull(extras);
            if (extras.getBoolean(AppConstants.isTestKey)) {
               activity.submitTest(false, false, false);
            } else {
               activity.submitTest(false, false, true);
            }
            break;
         }
      }
   }
}
