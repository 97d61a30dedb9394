/*
 * Opens TestUpgradeActivity with the Plans header from a MockTestSectionListActivity, passing the
 * LargeDataHandler singleton's wallet URL as plan.type when one exists and a fixed default URL
 * otherwise. Each click starts one activity, chosen by the if and else branches.
 */
package app.mock.loader;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import in.quaralix.prep.data.manipulation.LargeDataHandler;
import in.quaralix.prep.ui.component.mock.MockTestSectionListActivity;
import in.quaralix.prep.ui.component.testupgrade.TestUpgradeActivity;

public final class MockTestSectionUpgradeClickListener implements View.OnClickListener {
   public final MockTestSectionListActivity activity;

   @Override
   public final void onClick(View view) {
      Activity activity = this.activity;
      LargeDataHandler.Companion companion = LargeDataHandler.Companion;
      LargeDataHandler instance = companion.getInstance();
      String noUrl = null;
      // A missing handler and a null wallet URL both take the default branch.
      if ((instance != null ? instance.getWalletUrl() : null) != null) {
         Intent upgradeIntent = new Intent(activity.getApplicationContext(), TestUpgradeActivity.class)
               .putExtra("action_header", "Plans");
         LargeDataHandler current = companion.getInstance();
         // The URL is read again from the singleton rather than reused from the check above.
         activity.startActivity(upgradeIntent.putExtra("plan.type", current != null ? current.getWalletUrl() : noUrl));
      } else {
         activity.startActivity(new Intent(activity.getApplicationContext(), TestUpgradeActivity.class)
               .putExtra("action_header", "Plans")
               .putExtra("plan.type", "https://www.testprep.example/myaccount/buy/android/geturl.php?c=wallet"));
      }
   }

   public MockTestSectionUpgradeClickListener(MockTestSectionListActivity activity) {
      this.activity = activity;
   }
}
