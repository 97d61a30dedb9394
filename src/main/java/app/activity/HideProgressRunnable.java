/*
 * Runnable that hides the terms-and-privacy screen's progress overlay: run casts the activity's
 * binding to TermsAndPrivacyBinding and sets rlProgress to GONE, so the overlay is no longer drawn
 * and takes no layout space.
 */
package app.activity;

import android.view.View;

import in.quaralix.prep.ui.component.termsandprivacy.TermsAndPrivacyActivity;

import app.base2.BaseActivity;
import databinding.TermsAndPrivacyBinding;

import kotlin.jvm.internal.Intrinsics;

public final class HideProgressRunnable implements Runnable {
   public final TermsAndPrivacyActivity activity;

   public HideProgressRunnable(TermsAndPrivacyActivity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      BaseActivity base = activity;
      // Throws if the activity was null, before the binding is touched.
      Intrinsics.checkNotNullParameter(base, "this$0");
      int code = TermsAndPrivacyActivity.defaultCode;
      ((TermsAndPrivacyBinding)base.getBinding()).rlProgress.setVisibility(View.GONE);
   }

}
