/*
 * Turns map-shaped events into ad callbacks for one ads id. An event whose "ads_id" equals this
 * instance's id and whose "eventName" is "_ai" triggers onAdImpression, and "_ac" triggers
 * onAdClick. Any other id or name is ignored.
 */
package app.ads;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

import gmsg.GmsListener;

/**
 * Forwards "_ai" and "_ac" events for a matching ads id to an {@link AdEventSource}.
 */
public final class AdEventListener implements GmsListener<Object> {

    /**
     * The listener is held weakly, so once it has been collected, matching events are dropped
     * without error.
     */
    public final WeakReference<AdEventSource> listenerRef;
    public final String adsId;

    public AdEventListener(AdEventSource listener, String adsId) {
        listenerRef = new WeakReference<>(listener);
        this.adsId = adsId;
    }

    @Override
    public final void onEvent(Object context, Map<String, String> value) {
        String adsId = value.get("ads_id");
        String eventName = value.get("eventName");
        // A missing or empty "ads_id" returns early; the adsId field must be non-null or equals
        // throws NullPointerException.
        if (TextUtils.isEmpty(adsId) || !this.adsId.equals(adsId)) {
            return;
        }
        try {
            Integer.parseInt(value.get("eventType"));
        } catch (Exception e) {
            // Ignore non-integer values.
        }
        if ("_ai".equals(eventName)) {
            AdEventSource listener = listenerRef.get();
            if (listener != null) {
                listener.onAdImpression();
            }
        } else if ("_ac".equals(eventName)) {
            AdEventSource listener = listenerRef.get();
            if (listener != null) {
                listener.onAdClick();
            }
        }
    }
}
