/*
 * Click handler that sets the b flag of the r1_2 tracker passed in at construction to true on
 * every click of its view.
 */
package ads.impl;

import android.view.View;

import app.ads.m6_2;

import ads.impl.f1_2;
import ads.impl.r1_2;

public final class ClickListener implements View.OnClickListener {
    public final f1_2 owner;
    public final r1_2 tracker;

    public ClickListener(f1_2 owner, r1_2 tracker) {
        this.owner = owner;
        this.tracker = tracker;
    }

    @Override
    public final void onClick(View view) {
        this.tracker.b = true;
        m6_2 o = this.owner.q;
    }
}
