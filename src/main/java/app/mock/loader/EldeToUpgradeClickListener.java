/*
 * Opens TestUpgradeActivity with the Plans header when the upgrade control of
 * EldeToMockFrameActivity is clicked. The wallet URL held by the LargeDataHandler singleton is
 * passed as plan.type, and a fixed default URL is used when there is none.
 */
package app.mock.loader;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import in.quaralix.prep.data.manipulation.LargeDataHandler;
import in.quaralix.prep.ui.component.mock.EldeToMockFrameActivity;
import in.quaralix.prep.ui.component.testupgrade.TestUpgradeActivity;

public final class EldeToUpgradeClickListener implements View.OnClickListener {
   public final EldeToMockFrameActivity activity;

   @Override
   public final void onClick(View view) {
      Activity activity = this.activity;
      LargeDataHandler.Companion companion = LargeDataHandler.Companion;
      LargeDataHandler instance = companion.getInstance();
      // Example: a handler whose wallet URL is set starts the upgrade screen here and the check
      // below then returns; a null handler or null URL skips this block.
      if (instance != null) {
         String walletUrl = instance.getWalletUrl();
         if (walletUrl != null) {
            Intent upgradeIntent = new Intent(activity.getApplicationContext(), TestUpgradeActivity.class);
            upgradeIntent.putExtra("action_header", "Plans");
            upgradeIntent.putExtra("plan.type", walletUrl);
            activity.startActivity(upgradeIntent);
         }
      }
      // Re-reads the singleton instead of reusing instance; a wallet URL present now ends the
      // click, so the default launch below runs when no URL is found.
      if (companion.getInstance() != null) {
         LargeDataHandler current = companion.getInstance();
         if ((current != null ? current.getWalletUrl() : null) != null) {
            return;
         }
      }
      // No wallet URL available: fall back to the default plans page
      Intent upgradeIntent = new Intent(activity.getApplicationContext(), TestUpgradeActivity.class);
      upgradeIntent.putExtra("action_header", "Plans");
      // Fixed default plans URL used when no wallet URL is known.
      upgradeIntent.putExtra("plan.type", "https://www.testprep.example/myaccount/buy/android/geturl.php?c=wallet");
      activity.startActivity(upgradeIntent);
   }

   public EldeToUpgradeClickListener(EldeToMockFrameActivity activity) {
      this.activity = activity;
   }
}
