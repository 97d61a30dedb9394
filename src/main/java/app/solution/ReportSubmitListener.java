/*
 * Click handler for the report dialog of a solution question. Non-empty text is packed into a
 * PostError together with the current question's id and the host activity's course and reportUrl.
 * That report is posted to the view model's post-error live data, wrapped in a SingleUseEvent, and
 * the dialog is dismissed. Empty text only shows a toast.
 */
package app.solution;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.ui.SingleUseEvent;

import in.quaralix.prep.data.dto.test.PostError;
import in.quaralix.prep.data.dto.test.TestAppModel;
import in.quaralix.prep.data.manipulation.LargeDataHandler;
import in.quaralix.prep.ui.component.testsection.TestModuleViewModel;
import in.quaralix.prep.ui.component.testsection.solution.SolutionModuleActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReportSubmitListener implements View.OnClickListener {

   public final EditText reportText;
   public final SolutionQuestionFragment fragment;
   public final AlertDialog dialog;

   @Override
   public final void onClick(View it) {
      EditText reportText = this.reportText;
      SolutionQuestionFragment fragment = this.fragment;
      AlertDialog dialog = this.dialog;

      try {
         // Whitespace-only text has a length above zero and is still sent.
         if (reportText.getText().toString().length() > 0) {
            TestModuleViewModel model = (TestModuleViewModel)fragment.getViewModel();
            LargeDataHandler instance = LargeDataHandler.Companion.getInstance();
            String reportUrl = null;
            List<TestAppModel> currentQuestionInfo;
            TestAppModel question;
            String questionId;
            // The id comes from the handler's current question list at the fragment's
            // questionPosition. A missing handler, list or entry leaves it null, and an index
            // outside the list makes get throw into the outer catch.
            if (instance != null && (currentQuestionInfo = instance.getCurrentQuestionInfo()) != null
                  && (question = currentQuestionInfo.get(fragment.questionPosition)) != null) {
               questionId = question.getQuestionId();
            } else {
               questionId = null;
            }

            // Each checkNotNull here throws when its value is null; the outer catch prints the
            // trace, and the dialog stays open with nothing posted.
            Intrinsics.checkNotNull(questionId);
            SolutionModuleActivity activity = (SolutionModuleActivity)fragment.getActivity();
            String course;
            if (activity != null) {
               course = activity.course;
            } else {
               course = null;
            }

            Intrinsics.checkNotNull(course);
            String text = reportText.getText().toString();
            SolutionModuleActivity hostActivity = (SolutionModuleActivity)fragment.getActivity();
            if (hostActivity != null) {
               reportUrl = hostActivity.reportUrl;
            }

            Intrinsics.checkNotNull(reportUrl);
            PostError report = new PostError(questionId, course, text, reportUrl);
            // A failure to post is ignored here, and the dialog is still dismissed afterwards, so
            // the user sees it close either way.
            try {
               model.getPostErrorLiveData().postValue(new SingleUseEvent<>(report));
            } catch (Exception e) {
               ;
            }

            dialog.dismiss();
         } else {
            Toast.makeText(fragment.getActivity(), "Cannot Sent Empty Report", Toast.LENGTH_SHORT).show();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public ReportSubmitListener(EditText reportText, SolutionQuestionFragment fragment, AlertDialog dialog) {
      this.reportText = reportText;
      this.fragment = fragment;
      this.dialog = dialog;
   }

}
