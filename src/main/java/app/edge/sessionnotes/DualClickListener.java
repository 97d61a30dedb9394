/*
 * One click listener class serving two screens, chosen by the type given at construction: a
 * non-zero type treats target as a NativeVideoPlayerActivity, zero as a LiveSessionNotesFragment.
 */
package app.edge.sessionnotes;

import android.view.View;

import in.quaralix.prep.ui.component.playerview.NativeVideoPlayerActivity;

import in.quaralix.regulatory.databinding.ChunkPlayerActivityBinding;
import app.ui.binding.SessionNotesBinding;

public final class DualClickListener implements View.OnClickListener {
    /**
     * Must match the runtime class of target; a mismatch makes the cast in onClick throw
     * ClassCastException.
     */
    public final int type;
    public final Object target;

    public DualClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        // Any non-zero value, not just 1, selects the player branch.
        if (i != 0) {
            int defaultIndex = NativeVideoPlayerActivity.DEFAULT_CODE;
            // Hides the tip overlay (8 is View.GONE), then shows the controls and restarts
            // the hide timer.
            NativeVideoPlayerActivity nativeVideoPlayerActivity = (NativeVideoPlayerActivity) this.target;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nativeVideoPlayerActivity, "this$0");
            ((ChunkPlayerActivityBinding) nativeVideoPlayerActivity.getBinding()).tipLayout.tipContainer.setVisibility(8);
            nativeVideoPlayerActivity.showControls();
            nativeVideoPlayerActivity.resetHideTimer();
            return;
        }
        int maxTypeId = LiveSessionNotesFragment.MAX_TYPE_ID;
        // Retry path: shows progressView (0 is View.VISIBLE), hides errorView (8 is View.GONE),
        // then calls loadData(false), so the views switch before the load starts.
        LiveSessionNotesFragment liveSessionNotesFragment = (LiveSessionNotesFragment) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveSessionNotesFragment, "this$0");
        ((SessionNotesBinding) liveSessionNotesFragment.getBinding()).progressView.setVisibility(0);
        ((SessionNotesBinding) liveSessionNotesFragment.getBinding()).errorView.setVisibility(8);
        liveSessionNotesFragment.loadData(false);
    }
}
