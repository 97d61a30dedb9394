package app.calvonex;

import android.view.View;

import app.ui.binding.FragmentCalvoNexBinding;

/**
 * Any click hides the error state's container (GONE) and then calls reload on the fragment. The
 * view argument is ignored.
 */
public final class CalvoNexClickListener implements View.OnClickListener {
    public final CalvoNexFragment fragment;

    public CalvoNexClickListener(CalvoNexFragment calvoNexFragment) {
        this.fragment = calvoNexFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int defaultIndex = CalvoNexFragment.DEFAULT_INDEX;
        CalvoNexFragment calvoNexFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(calvoNexFragment, "this$0");
        ((FragmentCalvoNexBinding) calvoNexFragment.getBinding()).errorState.errorContainer.setVisibility(8);
        calvoNexFragment.reload();
    }
}
