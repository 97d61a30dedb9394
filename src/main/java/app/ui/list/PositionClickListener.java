/*
 * Click handler for one list row that reports its stored position to the adapter's listener
 * through onPositionClick.
 */
package app.ui.list;

import android.view.View;

import app.callbacks.ToggleListener;

import kotlin.jvm.internal.Intrinsics;

public final class PositionClickListener implements android.view.View.OnClickListener {


    public final VideoListAdapter2 adapter;

    /**
     * Captured when the listener is built, so a click reports this value even if rows have
     * shifted.
     */
    public final int position;

    public PositionClickListener(VideoListAdapter2 videoListAdapter2, int i) {
        this.adapter = videoListAdapter2;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        VideoListAdapter2 videoListAdapter2 = this.adapter;
        int i = this.position;

        Intrinsics.checkNotNullParameter(videoListAdapter2, "this$0");

        ToggleListener.ResultListener resultListener = videoListAdapter2.listener;
        // With no listener set on the adapter, the click is ignored.
        if (resultListener != null) {
            resultListener.onPositionClick(i);
        }
    }

}
