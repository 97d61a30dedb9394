/*
 * On a load result, applies the native ad's video options to the event sink's controller when
 * every link in that chain exists, then completes the future with the sink.
 */
package app.ads;

import ads.impl.NativeAdSource;

public final class AdLoadCallback implements LoadResultListener {
    public final ViewVisibilityTracker tracker;
    public final ResultFuture task;
    public final AdEventSink sink;

    public AdLoadCallback(ViewVisibilityTracker tracker, ResultFuture task, AdEventSink adEventSink) {
        this.tracker = tracker;
        this.task = task;
        sink = adEventSink;
    }

    @Override
    public final void onResult(boolean loaded) {
        ViewVisibilityTracker v = this.tracker;
        ResultFuture future = this.task;
        AdEventSink s = this.sink;
        NativeAdSource source = v.clock;
        if (source.eventSink == null || source.eventSink.getController() == null || source.settings.nativeOptions == null || source.settings.nativeOptions.videoOptions == null) {
            future.set(s);
            return;
        }
        source.eventSink.getController().applyVideoOptions(source.settings.nativeOptions.videoOptions);
        future.set(s);
    }
}
