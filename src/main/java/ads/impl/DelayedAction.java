/*
 * Holds one dz and a delay, and posts the l0_2 task through handler.a.postDelayed. The loader
 * reaches the task only through a weak reference.
 */
package ads.impl;

import app.ads.b8_2;
import app.ads.dz;
import app.ads.w1_2;

import java.lang.ref.WeakReference;

import ads.impl.a_2;
import ads.impl.l0_2;
import ads.impl.m0_2;

@w1_2
public final class DelayedAction {
    public final m0_2 handler;
    public final Runnable task;
    public boolean scheduled = false;
    public boolean paused = false;
    public dz pendingData;
    public long delayMillis = 0;

    public DelayedAction(a_2 loader) {
        m0_2 handlerHolder = new m0_2(b8_2.h);
        this.handler = handlerHolder;
        // Through the weak reference, a pending post does not keep the loader reachable.
        WeakReference<a_2> loaderRef = new WeakReference<>(loader);
        this.task = new l0_2(this, loaderRef);
    }

    public final void schedule(dz data, long delayMillis) {
        // Once scheduled is true, later calls are ignored, and the first data and delay stay in
        // place.
        if (this.scheduled) {
            return;
        }
        this.pendingData = data;
        this.scheduled = true;
        this.delayMillis = delayMillis;
        // While paused, data and delay are still recorded but nothing is posted.
        if (!this.paused) {
            this.handler.a.postDelayed(this.task, delayMillis);
        }
    }
}
