/*
 * Handles the back click of EldeToMockFrameActivity, choosing between going to the home screen and
 * the activity's own back navigation depending on how the activity was launched.
 */
package app.mock.loader;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import in.quaralix.prep.ui.component.home.HomeActivity;
import in.quaralix.prep.ui.component.mock.EldeToMockFrameActivity;

public final class EldeToBackClickListener implements View.OnClickListener {
   public final EldeToMockFrameActivity activity;

   @Override
   public final void onClick(View view) {
      EldeToMockFrameActivity activity = this.activity;
      Intent intent = activity.getIntent();
      boolean fromNotification = true;
      Bundle extras;
      // Only the presence of the from_notification key counts, not its value; a missing intent or
      // missing extras count as not launched from a notification.
      if (intent == null || (extras = intent.getExtras()) == null || !extras.containsKey("from_notification")) {
         fromNotification = false;
      }
      // Opened from a notification: go to the home screen instead of going back
      if (fromNotification) {
         activity.startActivity(new Intent(activity.getApplicationContext(), HomeActivity.class));
         // Finishing after starting HomeActivity removes this screen so it is not left on the back
         // stack behind the home screen.
         activity.finish();
      } else {
         activity.handleBackNavigation();
      }
   }

   public EldeToBackClickListener(EldeToMockFrameActivity activity) {
      this.activity = activity;
   }
}
