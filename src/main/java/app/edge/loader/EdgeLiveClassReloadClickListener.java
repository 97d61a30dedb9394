/*
 * Reload handler for the live-class screen; each click simply calls loadFromIntent again on the
 * held activity, with no other state changed.
 */
package app.edge.loader;

import android.view.View;

import in.quaralix.prep.ui.component.edge.EdgeLiveClassNewActivity;

public final class EdgeLiveClassReloadClickListener implements View.OnClickListener {

    public final EdgeLiveClassNewActivity activity;

    public EdgeLiveClassReloadClickListener(EdgeLiveClassNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        EdgeLiveClassNewActivity activity = this.activity;
        activity.loadFromIntent();
    }
}
