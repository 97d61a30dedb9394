/*
 * One click listener that serves two kinds of owner, chosen by index: 0 treats the owner as a
 * NewsAdapter and passes 100 to its item-click callback, and any other index treats it as a
 * TermsAndPrivacyActivity and finishes it.
 */
package app.click;

import android.view.View;

import in.quaralix.prep.ui.component.termsandprivacy.TermsAndPrivacyActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchClickListener implements View.OnClickListener {
   public final int index;
   public final Object owner;

   /**
    * The index must match the owner's type, or the cast in onClick throws ClassCastException.
    */
   public SwitchClickListener(Object owner, int index) {
      this.index = index;
      this.owner = owner;
   }

   @Override
   public void onClick(final View it) {
      switch (this.index) {
         case 0: {
              NewsAdapter adapter = (NewsAdapter) owner;
              Intrinsics.checkNotNullParameter(adapter, "this$0");
              adapter.getOnItemClick().invoke(100);
             return;
         } default: {
              TermsAndPrivacyActivity activity = (TermsAndPrivacyActivity)owner;
            int code = TermsAndPrivacyActivity.defaultCode;
            Intrinsics.checkNotNullParameter(activity, "this$0");
             activity.finish();
            return;
         }
      }
   }

}
