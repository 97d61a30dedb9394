/*
 * Click handler that either starts a ResultStatsTask for the activity's solution models or closes
 * the drawer.
 */
package app.solution;

import android.view.View;

import app.testresult.ResultStatsTask;

import app.ui.binding.DashboardBinding;

import in.quaralix.prep.data.dto.test.TestAppModel;
import in.quaralix.prep.ui.component.testsection.solution.SolutionModuleActivity;

import java.util.ArrayList;

public final class SubmitClickListener implements View.OnClickListener {

   public final SolutionModuleActivity activity;

   @Override
   public final void onClick(View it) {
      SolutionModuleActivity activity = this.activity;
      // 5 is the right-hand drawer gravity
      if (!((DashboardBinding)activity.getBinding()).drawerLayout.isDrawerOpen(5)) {
         ArrayList<TestAppModel> models = activity.solutionModels;
         if (models != null && models.size() > 0) {
            new ResultStatsTask(activity.solutionModels, null, activity, 1, activity.selectedPosition, false).execute(new Void[0]);
            return;
         }
      }
      // Reached when the drawer is open, or when it is closed with no models; only the open case
      // closes it, and the other does nothing.
      if (((DashboardBinding)activity.getBinding()).drawerLayout.isDrawerOpen(5)) {
         ((DashboardBinding)activity.getBinding()).drawerLayout.closeDrawer(5);
      }

   }

   public SubmitClickListener(SolutionModuleActivity activity) {
      this.activity = activity;
   }

}
