/*
 * Runnable that runs one of two UI actions chosen by kind. Kind 0 draws one playback frame of a
 * ProgressTrackerFragment, and any other kind sets a VideoActivity's requested orientation to 6. A
 * frame rebuilds the graph adapter for the fragment's currentIndex, shows that step's duration,
 * and advances the index. It then either schedules the next frame or ends playback. It reads and
 * writes the fragment's isPlaying, currentIndex, graphAdapter and bindings directly, so it must
 * run on the UI thread, as PostToUiRunnable arranges.
 */
package analytics;

import android.app.Activity;
import android.content.Context;

import in.quaralix.prep.data.dto.analytics.BlocksData;
import in.quaralix.prep.ui.component.playerview.VideoActivity;
import in.quaralix.regulatory.R;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import analytics.adapters.NestedProgressAdapter;

import app.ui.binding.AnalyticsBinding;

import kotlin.collections.CollectionsKt;

public final class UiTask implements Runnable {
    public final int kind;
    public final Object target;

    public UiTask(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    ProgressTrackerFragment fragment = (ProgressTrackerFragment) this.target;
                    // A frame is drawn only while isPlaying is set and blocksData is loaded.
                    // Otherwise the task does nothing and schedules no further frame.
                    if (fragment.isPlaying) {
                        BlocksData data = fragment.blocksData;
                        if (data != null) {
                            Context context = fragment.requireContext();
                            List<String> sections = data.sections;
                            // sections, maxxval and sectionColours are required. A null one throws
                            // NullPointerException before the adapter is replaced.
                            Objects.requireNonNull(sections);
                            // The adapter receives a snapshot list of graphData's keys together
                            // with the live map. currentIndex tells it which step to render.
                            List list = CollectionsKt.toList(fragment.graphData.keySet());
                            Map map = fragment.graphData;
                            Integer maxxval = data.maxxval;
                            Objects.requireNonNull(maxxval);
                            int maxValue = maxxval;
                            List<String> sectionColours = data.sectionColours;
                            Objects.requireNonNull(sectionColours);
                            int index = fragment.currentIndex;
                            fragment.graphAdapter = new NestedProgressAdapter(context, sections, list, map, maxValue, sectionColours, index);
                            ((AnalyticsBinding) fragment.getBinding()).content.recyclerView.setAdapter(fragment.graphAdapter);
                            // blocksData is read again here. A missing duration list or a null
                            // entry just leaves the duration text as it was.
                            BlocksData currentData = fragment.blocksData;
                            if (currentData != null) {
                                List<Integer> duration = currentData.duration;
                                if (duration != null) {
                                    Number minutes = duration.get(fragment.currentIndex);
                                    if (minutes != null) {
                                        int minutesValue = minutes.intValue();
                                        ((AnalyticsBinding) fragment.getBinding()).durationText.setText(minutesValue + " min");
                                    }
                                }
                            }
                            // The index is advanced before the bounds test. Example: with three
                            // durations and currentIndex 2, the text shows entry 2, the index
                            // becomes 3, and 3 < 3 fails, so playback ends.
                            int nextIndex = ++fragment.currentIndex;
                            if (fragment.isPlaying && data.duration != null && nextIndex < data.duration.size()) {
                                fragment.scheduleNextFrame(false);
                            } else {
                                // Ends playback by calling togglePlayback(true, false), restoring
                                // the play icon and clearing isPlaying.
                                fragment.togglePlayback(true, false);
                                ((AnalyticsBinding) fragment.getBinding()).playButton.setImageResource(R.drawable.ic_play_arrow_analytics);
                                fragment.isPlaying = false;
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    // Every kind other than 0 reaches this branch, so target must then be a
                    // VideoActivity.
                    Activity activity = (VideoActivity) this.target;
                    activity.setRequestedOrientation(6);
                    return;
                }
        }
    }
}
