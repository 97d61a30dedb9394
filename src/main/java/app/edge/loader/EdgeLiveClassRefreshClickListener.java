/*
 * Refresh handler for the live-class screen that reloads content by running loadFromIntent again
 * on the same activity, without touching any error view first.
 */
package app.edge.loader;

import android.view.View;

import in.quaralix.prep.ui.component.edge.EdgeLiveClassNewActivity;

public final class EdgeLiveClassRefreshClickListener implements View.OnClickListener {

    public final EdgeLiveClassNewActivity activity;

    public EdgeLiveClassRefreshClickListener(EdgeLiveClassNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        EdgeLiveClassNewActivity activity = this.activity;
        activity.loadFromIntent();
    }
}
