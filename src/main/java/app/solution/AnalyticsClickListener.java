/*
 * Handles the analytics button on the solution screen. When the launching intent carries an
 * "is_backup" extra, it shows a test summary dialog built from the activity's totals and the
 * intent's test name. Otherwise it opens SummaryAnalyticsActivity with the exam name taken from
 * the binding's emptyText view. Every exception inside the handler is swallowed, so a failure
 * leaves the screen unchanged.
 */
package app.solution;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ui.AppConstants;

import app.ui.DialogUtils;

import app.ui.binding.DashboardBinding;

import in.quaralix.prep.ui.component.analytics.SummaryAnalyticsActivity;
import in.quaralix.prep.ui.component.testsection.solution.SolutionModuleActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsClickListener implements View.OnClickListener {

   public final SolutionModuleActivity activity;

   @Override
   public final void onClick(View it) {
      SolutionModuleActivity activity = this.activity;

      try {
         if (activity.getIntent().getExtras() != null) {
            Bundle extras = activity.getIntent().getExtras();
            Intrinsics.checkNotNull(extras);
            // Only the key's presence is checked, so the dialog branch is taken whatever value is
            // stored under it.
            if (extras.containsKey("is_backup")) {
               DialogUtils dialogUtils = DialogUtils.getInstance();
               String totalTime = activity.totalTimeString;
               String questionCount = "" + activity.numberOfQuestion;
               StringBuilder builder = new StringBuilder().append("");
               Intent intent = activity.getIntent();
               Intrinsics.checkNotNull(intent);
               Bundle intentExtras = intent.getExtras();
               String testName;
               if (intentExtras != null) {
                  testName = intentExtras.getString(AppConstants.testNameKey);
               } else {
                  testName = null;
               }
               // A missing test name throws here, and the outer catch then drops the click without
               // showing anything.
               Intrinsics.checkNotNull(testName);
               dialogUtils.showTestSummaryDialog(activity, activity, totalTime, questionCount, builder.append(testName).toString(), false, activity.totalQuestions, activity.correctCount, activity.wrongCount, activity.accuracy);
               return;
            }
         }

         // Reached when the intent has no extras or no "is_backup" key.
         activity.startActivity(new Intent(activity, SummaryAnalyticsActivity.class)
               .putExtra("exam_name", ((DashboardBinding)activity.getBinding()).emptyText.getText().toString()));
      } catch (Exception e) {
         ;
      }

   }

   public AnalyticsClickListener(SolutionModuleActivity activity) {
      this.activity = activity;
   }

}
