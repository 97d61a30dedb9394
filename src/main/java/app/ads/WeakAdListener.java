/*
 * Forwards options events to a callback held only through a weak reference, so this listener does
 * not keep the callback reachable; once the callback is collected, events are dropped.
 */
package app.ads;

import java.lang.ref.WeakReference;

@Marker
public final class WeakAdListener extends OptionsListenerBase {
    public final WeakReference<OptionsCallback> adRef;

    public WeakAdListener(OptionsCallback adListener) {
        this.adRef = new WeakReference<>(adListener);
    }

    @Override
    public final void onEvent(AdOptions options) {
        OptionsCallback callback = this.adRef.get();
        if (callback != null) {
            callback.onConfigured(options);
        }
    }
}
