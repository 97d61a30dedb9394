/*
 * Click handler for one video row that looks up the video at position − 1 in the adapter's videos
 * list and passes its id and title to the adapter's listener through onVideoClick.
 */
package app.ui.list;

import android.view.View;

import in.quaralix.prep.data.dto.playerview.youtube.VideoInfo;

import java.util.ArrayList;

import app.callbacks.ToggleListener;

import kotlin.jvm.internal.Intrinsics;

public final class VideoClickListener implements android.view.View.OnClickListener {


    public final VideoListAdapter2 adapter;

    public final int position;

    public VideoClickListener(VideoListAdapter2 videoListAdapter2, int i) {
        this.adapter = videoListAdapter2;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        VideoListAdapter2 videoListAdapter2 = this.adapter;
        int i = this.position;

        Intrinsics.checkNotNullParameter(videoListAdapter2, "this$0");

        // Any exception inside is caught and dropped, so the click does nothing. This covers a
        // null videos list and an index out of range, such as position 0 giving index −1.
        try {
            ToggleListener.ResultListener resultListener = videoListAdapter2.listener;
            if (resultListener != null) {
                ArrayList<VideoInfo> arrayList = videoListAdapter2.videos;
                Intrinsics.checkNotNull(arrayList);
                // Positions count from 1 against the list: position 1 reads videos[0] and position
                // 3 reads videos[2].
                String videoid = arrayList.get(i - 1).getVideoid();
                ArrayList<VideoInfo> arrayList2 = videoListAdapter2.videos;
                Intrinsics.checkNotNull(arrayList2);
                resultListener.onVideoClick(videoid, arrayList2.get(i - 1).getTitle());
            }
        } catch (Exception unused) {
        }
    }


}
