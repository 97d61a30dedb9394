/*
 * Click listener shared by two hosts and selected by kind. Kind 0 retries loading the sections of
 * a MockTestSectionListActivity through its MockViewModel, using the mock_test_url extra of the
 * launch intent; any other kind opens the error-report popup from a SolutionQuestionFragment. The
 * target is typed Object, so the caller must pass the host that matches the kind.
 */
package app.mock.loader;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.edge.loader.EdgeLiveClassBackClickListener;

import app.solution.DismissListener;
import app.solution.ReportSubmitListener;
import app.solution.SolutionQuestionFragment;

import app.ui.binding.ActivityMockSectionBinding;

import in.quaralix.prep.ui.component.mock.MockTestSectionListActivity;
import in.quaralix.prep.ui.component.mock.MockViewModel;
import in.quaralix.regulatory.R;

public final class MockSectionPopupClickListener implements View.OnClickListener {
   public final int kind;
   public final Object context;

   public MockSectionPopupClickListener(Object target, int kind) {
      this.kind = kind;
      this.context = target;
   }

   @Override
   public final void onClick(View view) {
      switch (kind) {
      case 0: {
         // Retry loading the sections of the mock test
         MockTestSectionListActivity activity = (MockTestSectionListActivity) this.context;
         ((ActivityMockSectionBinding) activity.getBinding()).stateLayout.errorLayout.setVisibility(8);
         // The error layout has just been set to GONE (8); without extras or a mock_test_url
         // nothing reloads and the progress bar is not set to VISIBLE (0).
         Bundle bundle = activity.getIntent().getExtras();
         if (bundle != null) {
            String testUrl = bundle.getString("mock_test_url");
            if (testUrl != null) {
               ((ActivityMockSectionBinding) activity.getBinding()).progressBar.setVisibility(0);
               ((MockViewModel) activity.getViewModel()).loadSectionalInfo(testUrl);
            }
         }
         return;
      }
      default: {
         // Show the popup for reporting an error
         SolutionQuestionFragment fragment = (SolutionQuestionFragment) this.context;
         try {
            // requireActivity() throws when the fragment is not attached; that exception is caught
            // below and no popup appears.
            AlertDialog dialog = new AlertDialog.Builder(fragment.requireActivity(), R.style.CustomTheme)
                  .create();
            View popupView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.error_popup, null);
            EditText editText = (EditText) popupView.findViewById(R.id.et_error);
            dialog.setOnDismissListener(DismissListener.INSTANCE);
            popupView.findViewById(R.id.close).setOnClickListener(new EdgeLiveClassBackClickListener(dialog, 1));
            popupView.findViewById(R.id.btn_post_doubt).setOnClickListener(new ReportSubmitListener(editText, fragment, dialog));
            // The view is attached with setView before show(), so the popup appears with its close
            // and submit buttons already wired.
            dialog.setView(popupView);
            // Both outside touches and the back key dismiss the popup, which runs
            // DismissListener.INSTANCE set above.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.show();
         } catch (Exception e) {}
         return;
      }
      }
   }
}
