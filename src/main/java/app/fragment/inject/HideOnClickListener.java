/*
 * Click handler for a flash card fragment: it hides the overlay view and flips the card view
 * through the fragment's binding, and falls back to setupListeners when that throws.
 */
package app.fragment.inject;

import android.view.View;

import app.ui.binding.FragmentBinding;

import kotlin.jvm.internal.Intrinsics;

public final class HideOnClickListener implements View.OnClickListener {
    public final FlashCardsCardFragment fragment;

    public HideOnClickListener(FlashCardsCardFragment flashCardsCardFragment) {
        this.fragment = flashCardsCardFragment;
    }

    @Override
    public final void onClick(View view) {
        FlashCardsCardFragment fragment = this.fragment;
        // A null fragment throws here, outside the try, so no fallback runs.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        try {
            ((FragmentBinding) fragment.getBinding()).overlayView.setVisibility(View.GONE);
            ((FragmentBinding) fragment.getBinding()).flipView.flip();
        } catch (Exception e1) {
            // Fall back to binding the card again (setupListeners), retrying once if that fails too
            try {
                fragment.setupListeners();
            } catch (Exception e2) {
                e2.printStackTrace();
                // A failure in this second call is not caught and propagates to the click
                // dispatcher.
                fragment.setupListeners();
            }
        }
    }
}
