/*
 * Click listener that treats a tap on the screen's back button like a system back press, by
 * calling onBackPressed on the solution activity.
 */
package app.solution;

import android.view.View;

import in.quaralix.prep.ui.component.testsection.solution.SolutionModuleActivity;

public final class BackButtonListener implements View.OnClickListener {

   public final SolutionModuleActivity activity;

   @Override
   public final void onClick(View it) {
      SolutionModuleActivity activity = this.activity;
      activity.onBackPressed();
   }

   public BackButtonListener(SolutionModuleActivity activity) {
      this.activity = activity;
   }

}
