/*
 * One click listener for two screens, selected by kind. Kind 0 treats the stored activity as a
 * MockFrameActivity and opens the Plans upgrade screen with the LargeDataHandler wallet URL or a
 * default URL; any other kind treats it as a SolutionModuleActivity and opens a date picker over
 * its quiz dates. The constructor accepts any BaseActivity, so the caller must pair each kind with
 * the matching activity type or the cast in onClick throws ClassCastException.
 */
package app.mock.loader;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.base2.BaseActivity;

import app.solution.NewsDateListener;

import app.ui.DatePickerDialog;

import in.quaralix.prep.data.manipulation.LargeDataHandler;
import in.quaralix.prep.ui.component.mock.MockFrameActivity;
import in.quaralix.prep.ui.component.testsection.solution.SolutionModuleActivity;
import in.quaralix.prep.ui.component.testupgrade.TestUpgradeActivity;

import java.util.ArrayList;

public final class MockFrameActionClickListener implements View.OnClickListener {
   /**
    * 0 selects the upgrade action; every other value selects the date picker.
    */
   public final int kind;
   public final Object context;

   public MockFrameActionClickListener(BaseActivity activity, int kind) {
      this.kind = kind;
      this.context = activity;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      String noUrl = null;
      switch (kind) {
      case 0: {
         Activity activity = (MockFrameActivity) this.context;
         LargeDataHandler.Companion companion = LargeDataHandler.Companion;
         LargeDataHandler instance = companion.getInstance();
         // With a handler and a non-null wallet URL the upgrade screen opens with that URL and the
         // next check returns; otherwise the default URL is used below.
         if (instance != null) {
            String walletUrl = instance.getWalletUrl();
            if (walletUrl != null) {
               Intent upgradeIntent = new Intent(activity.getApplicationContext(), TestUpgradeActivity.class);
               upgradeIntent.putExtra("action_header", "Plans");
               upgradeIntent.putExtra("plan.type", walletUrl);
               activity.startActivity(upgradeIntent);
            }
         }
         if (companion.getInstance() != null) {
            LargeDataHandler current = companion.getInstance();
            // Re-reads the singleton; a wallet URL present now ends the click here so the upgrade
            // screen is not opened a second time with the default URL.
            if ((current != null ? current.getWalletUrl() : noUrl) != null) {
               return;
            }
         }
         // No wallet URL available: fall back to the default plans page
         Intent upgradeIntent = new Intent(activity.getApplicationContext(), TestUpgradeActivity.class);
         upgradeIntent.putExtra("action_header", "Plans");
         upgradeIntent.putExtra("plan.type", "https://www.testprep.example/myaccount/buy/android/geturl.php?c=wallet");
         activity.startActivity(upgradeIntent);
         return;
      }
      default: {
         SolutionModuleActivity self = (SolutionModuleActivity) this.context;
         // show date picker limited to the available quiz dates
         try {
            // The first and last entries are passed as the picker's two bounds, so for dates [d1,
            // d2, d3] the bounds are d1 and d3; an empty list passes null for both.
            ArrayList<String> quizDates = self.quizDates;
            DatePickerDialog datePickerDialog;
            if (!quizDates.isEmpty()) {
               datePickerDialog = new DatePickerDialog(self, quizDates.get(0), quizDates.get(quizDates.size() - 1), Boolean.FALSE);
            } else {
               datePickerDialog = new DatePickerDialog(self, null, null, Boolean.FALSE);
            }
            // Set after construction and before show(), so the listener is in place before the
            // user can pick a date; it gets the same list and the activity.
            datePickerDialog.listener = new NewsDateListener(quizDates, self);
            datePickerDialog.setCancelable(true);
            datePickerDialog.show();
         } catch (Exception e) {
            e.getMessage();
            e.printStackTrace();
         }
         return;
      }
      }
   }
}
