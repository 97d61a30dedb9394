package app.edge.sessionnotes;

import android.view.View;

/**
 * Every click, whatever the view, goes to loadClasses on the fragment given at construction. The
 * clicked view is ignored.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final LiveClassAllSessionFragment fragment;

    public FragmentClickListener(LiveClassAllSessionFragment liveClassAllSessionFragment) {
        this.fragment = liveClassAllSessionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int defaultPosition = LiveClassAllSessionFragment.DEFAULT_POSITION;
        LiveClassAllSessionFragment liveClassAllSessionFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveClassAllSessionFragment, "this$0");
        liveClassAllSessionFragment.loadClasses();
    }
}
