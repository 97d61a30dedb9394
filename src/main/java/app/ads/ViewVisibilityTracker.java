/*
 * Tracks an ad view's on-screen position in density-independent pixels and reports changes to the
 * sink's position listener. updateViewPosition reads the view's screen location and converts both
 * coordinates with the tracker's display metrics. Under the lock, it reports only when the pair
 * differs from the last one, and throttled calls must also pass the Throttle.
 */
package app.ads;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import java.lang.ref.WeakReference;
import java.util.Objects;

import core.AdRuntime;
import ads.impl.NativeAdSource;

@Marker
public final class ViewVisibilityTracker {
    public Throttle throttle;
    public final AdConfig adState;
    public final AdEnvironment adUnit;
    public final Object lock = new Object();
    public final Context context;
    public final DisplayMetrics displayMetrics;
    public final AdTimer adConfig;
    public final NativeAdSource clock;
    /**
     * Both values start at -1, so the first position reported differs from them unless it is
     * exactly (-1, -1).
     */
    public int lastX = -1;
    public int lastY = -1;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    public ViewTreeObserver.OnScrollChangedListener scrollListener;

    public ViewVisibilityTracker(final Context context, final AdEnvironment unit, final AdConfig adState, final AdTimer config, final NativeAdSource clock) {
        this.context = context;
        this.adUnit = unit;
        this.adState = adState;
        this.adConfig = config;
        this.clock = clock;
        this.throttle = new Throttle(200L);
        AdRuntime.deviceUtils();
        // The display metrics are read once at construction and reused for every conversion.
        this.displayMetrics = UserAgentProvider.getDisplayMetrics((WindowManager)context.getSystemService("window"));
    }

    public static void updateViewPosition(final ViewVisibilityTracker tracker, final WeakReference reference, final boolean throttled) {
        Objects.requireNonNull(tracker);
        // A null reference, a cleared sink or a sink with no view makes the call do nothing.
        if (reference != null) {
            final AdEventSink sink = (AdEventSink)reference.get();
            // When throttled is false the throttle is bypassed; when it is true, a refused
            // tryAcquire skips the update before any position is read.
            if (sink != null && sink.getView() != null && (!throttled || tracker.throttle.tryAcquire())) {
                final View view = sink.getView();
                final int[] location = new int[2];
                view.getLocationOnScreen(location);
                SettingsProvider.clientUtil();
                final int dp = DisplayUtil.toDp(tracker.displayMetrics, location[0]);
                SettingsProvider.clientUtil();
                final int dp2 = DisplayUtil.toDp(tracker.displayMetrics, location[1]);
                // The lock makes the compare-and-update of lastX and lastY atomic across threads
                // calling this method.
                synchronized (tracker.lock) {
                    // Only report when the on-screen position has changed.
                    if (tracker.lastX != dp || tracker.lastY != dp2) {
                        tracker.lastX = dp;
                        tracker.lastY = dp2;
                        // The third argument is true for unthrottled updates.
                        sink.getPositionListener().onPositionChanged(tracker.lastX, tracker.lastY, !throttled);
                    }
                }
            }
        }
    }
}
