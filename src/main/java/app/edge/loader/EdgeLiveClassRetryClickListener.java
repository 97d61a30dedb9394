/*
 * Retry handler for the live-class screen that runs loadFromIntent again on the held activity each
 * time it is clicked, nothing more.
 */
package app.edge.loader;

import android.view.View;

import in.quaralix.prep.ui.component.edge.EdgeLiveClassNewActivity;

public final class EdgeLiveClassRetryClickListener implements View.OnClickListener {

    public final EdgeLiveClassNewActivity activity;

    public EdgeLiveClassRetryClickListener(EdgeLiveClassNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        EdgeLiveClassNewActivity activity = this.activity;
        activity.loadFromIntent();
    }
}
