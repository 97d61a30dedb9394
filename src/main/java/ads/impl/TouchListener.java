/*
 * Touch handler that sets the b flag of the given r1_2 tracker to true on every touch event.
 */
package ads.impl;

import android.view.MotionEvent;
import android.view.View;

import app.ads.m6_2;

import ads.impl.f1_2;
import ads.impl.r1_2;

public final class TouchListener implements View.OnTouchListener {
    public final f1_2 owner;
    public final r1_2 tracker;

    public TouchListener(f1_2 owner, r1_2 tracker) {
        this.owner = owner;
        this.tracker = tracker;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        this.tracker.b = true;
        m6_2 o = this.owner.q;
        // Returning false leaves the event unconsumed, so the view still processes it.
        return false;
    }
}
