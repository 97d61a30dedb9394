/*
 * Runnable serving two screens by type: a non-zero type may hide the controls and system UI of a
 * NativeVideoPlayerActivity, and zero switches a LiveClassDetailFragment's activity orientation.
 */
package app.edge.sessionnotes;

import android.app.Activity;

import in.quaralix.prep.ui.component.playerview.NativeVideoPlayerActivity;
import in.quaralix.regulatory.databinding.ChunkPlayerActivityBinding;

public final class ViewActionRunnable implements Runnable {
    /**
     * Must agree with the class of target, or the cast in run() throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public ViewActionRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        // Any non-zero type selects the player branch.
        if (i != 0) {
            int defaultIndex = NativeVideoPlayerActivity.DEFAULT_CODE;
            NativeVideoPlayerActivity nativeVideoPlayerActivity = (NativeVideoPlayerActivity) this.target;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nativeVideoPlayerActivity, "this$0");
            // Controls and system UI hide only if play is still wanted (not paused), playback is running and
            // the tip overlay is GONE (8). Otherwise nothing happens.
            if (nativeVideoPlayerActivity.playWhenReady && nativeVideoPlayerActivity.getPlayer().isPlaying() && ((ChunkPlayerActivityBinding) nativeVideoPlayerActivity.getBinding()).tipLayout.tipContainer.getVisibility() == 8) {
                nativeVideoPlayerActivity.hideControls();
                nativeVideoPlayerActivity.hideSystemUi();
                return;
            }
            return;
        }
        LiveClassDetailFragment liveClassDetailFragment = (LiveClassDetailFragment) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveClassDetailFragment, "this$0");
        // getActivity() is null while the fragment is not attached, and then run() does nothing.
        Activity activity = liveClassDetailFragment.getActivity();
        if (activity != null) {
            // 6 is ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE: landscape, either way round
            // as the sensor decides.
            activity.setRequestedOrientation(6);
        }
    }
}
