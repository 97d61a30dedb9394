/*
 * Retries loading a MockTestSectionListActivity after the no-internet state: hides that layout
 * and, when the launch intent carries mock_test_url, shows the progress bar and calls loadMockData
 * with it.
 */
package app.mock.loader;

import android.os.Bundle;
import android.view.View;

import in.quaralix.prep.ui.component.mock.MockTestSectionListActivity;

import app.ui.binding.ActivityMockSectionBinding;

public final class MockTestSectionRetryClickListener implements View.OnClickListener {
   public final MockTestSectionListActivity activity;

   @Override
   public final void onClick(View view) {
      MockTestSectionListActivity activity = this.activity;
      ((ActivityMockSectionBinding) activity.getBinding()).stateLayout.noInternetLayout.setVisibility(8);
      // The no-internet layout is already GONE (8) here; without extras or a mock_test_url the
      // click only hides it.
      Bundle extras = activity.getIntent().getExtras();
      if (extras != null) {
         String testUrl = extras.getString("mock_test_url");
         if (testUrl != null) {
            ((ActivityMockSectionBinding) activity.getBinding()).progressBar.setVisibility(0);
            activity.loadMockData(testUrl);
         }
      }
   }

   public MockTestSectionRetryClickListener(MockTestSectionListActivity activity) {
      this.activity = activity;
   }
}
