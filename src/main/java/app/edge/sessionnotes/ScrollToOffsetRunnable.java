/*
 * Posted work that smooth-scrolls a LiveClassDetailFragment's scrollView to the vertical offset
 * carried by a ScrollParentView, with x fixed at 0.
 */
package app.edge.sessionnotes;

import in.quaralix.prep.data.eventbus.ScrollParentView;

import app.base2.BaseFragment;
import app.ui.binding.LiveClassDetailBinding;

public final class ScrollToOffsetRunnable implements Runnable {
    public final LiveClassDetailFragment fragment;
    public final ScrollParentView scrollParentView;

    public ScrollToOffsetRunnable(LiveClassDetailFragment liveClassDetailFragment, ScrollParentView scrollParentView) {
        this.fragment = liveClassDetailFragment;
        this.scrollParentView = scrollParentView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int defaultIndex = LiveClassDetailFragment.DEFAULT_INDEX;
        // Held as app.base2.BaseFragment only to reach getBinding(), whose result is cast to
        // LiveClassDetailBinding.
        BaseFragment baseFragment = this.fragment;
        ScrollParentView scrollParentView = this.scrollParentView;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        // The offset is read when run() executes, not when the runnable is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scrollParentView, "$scrollParentView");
        ((LiveClassDetailBinding) baseFragment.getBinding()).scrollView.smoothScrollTo(0, scrollParentView.getOffset());
    }
}
