/*
 * Retry button handler for the all-sessions screen that clears the error state and loads again.
 */
package app.edge.loader;

import android.view.View;

import app.ui.binding.CategoryBinding;
import in.quaralix.prep.ui.component.edge.EdgeLiveAllSessionsActivity;

public final class EdgeLiveAllSessionsReloadClickListener implements View.OnClickListener {

    public final EdgeLiveAllSessionsActivity activity;

    public EdgeLiveAllSessionsReloadClickListener(EdgeLiveAllSessionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        EdgeLiveAllSessionsActivity activity = this.activity;
        ((CategoryBinding) activity.getViewBinding()).errorLayout.setVisibility(View.GONE);
        // The error panel was hidden just above so it is already gone while loadCourseFromIntent
        // runs again.
        activity.loadCourseFromIntent();
    }
}
