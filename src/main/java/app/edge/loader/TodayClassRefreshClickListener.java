/*
 * Refresh handler for the today's-classes screen that calls fetchClassesFromUrl on its activity
 * each time the view is clicked, with no other state changed.
 */
package app.edge.loader;

import android.view.View;

import in.quaralix.prep.ui.component.edge.EdgeLiveTodayClassListActivity;

public final class TodayClassRefreshClickListener implements View.OnClickListener {

    public final EdgeLiveTodayClassListActivity activity;

    public TodayClassRefreshClickListener(EdgeLiveTodayClassListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        EdgeLiveTodayClassListActivity activity = this.activity;
        activity.fetchClassesFromUrl();
    }
}
