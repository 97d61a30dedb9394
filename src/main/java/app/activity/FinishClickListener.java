/*
 * Click handler that closes the terms-and-privacy screen: each click takes the activity given at
 * construction, checks it is not null (throwing if it is), and calls finish on it.
 */
package app.activity;

import android.view.View;

import in.quaralix.prep.ui.component.termsandprivacy.TermsAndPrivacyActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishClickListener implements View.OnClickListener {
   public final TermsAndPrivacyActivity activity;

   public FinishClickListener(TermsAndPrivacyActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(final View it) {
      TermsAndPrivacyActivity owner = activity;
      int code = TermsAndPrivacyActivity.defaultCode;
      Intrinsics.checkNotNullParameter(owner, "this$0");
      owner.finish();
   }
}
