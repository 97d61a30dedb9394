/*
 * Click handler that hides the card overlay and flips the card through the fragment's binding, and
 * only prints the stack trace if either step throws.
 */
package app.fragment.inject;

import android.view.View;

import app.base2.BaseFragment;
import app.ui.binding.FragmentBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SafeClickListener implements View.OnClickListener {
    public final FlashCardsCardFragment fragment;

    public SafeClickListener(FlashCardsCardFragment flashCardsCardFragment) {
        this.fragment = flashCardsCardFragment;
    }

    @Override
    public final void onClick(View view) {
        // getBinding is cast to FragmentBinding, so any other binding type throws and lands in the
        // catch below.
        BaseFragment<?, ?> fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        try {
            ((FragmentBinding) fragment.getBinding()).overlayView.setVisibility(View.GONE);
            ((FragmentBinding) fragment.getBinding()).flipView.flip();
        } catch (Exception e1) {
            try {
                e1.printStackTrace();
            } catch (Exception e2) {
            }
        }
    }
}
