/*
 * Carries out a delayed refresh for a loader that is held only weakly. If the loader is still
 * alive, the slot's pending request is loaded when the loader allows it and rescheduled otherwise.
 */
package ads.impl;

import app.ads.AdRequestParcel;

import java.lang.ref.WeakReference;

public final class WeakRefreshTask implements Runnable {
    public final DelayedAction slot;
    public final WeakReference managerRef;

    public WeakRefreshTask(DelayedAction slot, WeakReference managerRef) {
        this.slot = slot;
        this.managerRef = managerRef;
    }

    @Override
    public void run() {
        DelayedAction action = this.slot;
        // Cleared first, so the slot reads as unscheduled even when the loader has been collected.
        action.scheduled = false;
        AdLoader target = (AdLoader) this.managerRef.get();
        if (target != null) {
            AdRequestParcel request = action.pendingData;
            if (target.canLoad(request)) {
                target.load(request);
            } else {
                // Retry in one minute.
                target.refresher.schedule(request, 60000L);
            }
        }
    }
}
