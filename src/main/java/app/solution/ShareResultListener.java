/*
 * Click listener that opens the quick action dialog anchored on the binding's overlay view. It
 * hands the dialog the activity's section map and the text shown in timeText, with the activity
 * passed in two argument positions.
 */
package app.solution;

import android.view.View;

import app.ui.DialogUtils;

import app.ui.binding.DashboardBinding;

import in.quaralix.prep.ui.component.testsection.solution.SolutionModuleActivity;

public final class ShareResultListener implements View.OnClickListener {

   public final SolutionModuleActivity activity;

   @Override
   public final void onClick(View it) {
      SolutionModuleActivity activity = this.activity;
      DialogUtils.getInstance().showQuickActionDialog(((DashboardBinding)activity.getBinding()).overlay, activity, activity.sectionMap, activity, ((DashboardBinding)activity.getBinding()).timeText.getText().toString());
   }

   public ShareResultListener(SolutionModuleActivity activity) {
      this.activity = activity;
   }

}
