/*
 * Handles the back button of the today's-classes list when type is 0 and the retry button of a
 * mock-test fragment for other types. Type 0 closes the screen, or first sends a root launch that
 * carries com.from to home; the other branch hides the error view and reloads the test data.
 */
package app.edge.loader;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.calvonex.MockTestFragment;
import app.ui.binding.FragmentMockTestBinding;
import in.quaralix.prep.ui.component.edge.EdgeLiveTodayClassListActivity;
import in.quaralix.prep.ui.component.home.HomeActivity;

public final class TodayClassBackClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public TodayClassBackClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        // hasKey is shared by both branches, but each sets it at most once before reading it.
        boolean hasKey = false;
        switch (this.type) {
            case 0: {
                EdgeLiveTodayClassListActivity activity = (EdgeLiveTodayClassListActivity) this.target;
                try {
                    // When the activity is not the root, finishing returns to the screen below.
                    if (!activity.isTaskRoot()) {
                        activity.finish();
                        return;
                    }
                    // Opened as task root from outside: go back to home instead of closing the app
                    Intent intent = activity.getIntent();
                    // A null intent or missing extras leaves hasKey false, so the screen just
                    // finishes.
                    if (intent != null) {
                        Bundle extras = intent.getExtras();
                        if (extras != null && extras.containsKey("com.from")) {
                            hasKey = true;
                        }
                    }
                    if (!hasKey) {
                        activity.finish();
                        return;
                    }
                    activity.startActivity(new Intent(activity, HomeActivity.class));
                    activity.finish();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    activity.finish();
                    return;
                }
            }
            default: {
                MockTestFragment fragment = (MockTestFragment) this.target;
                ((FragmentMockTestBinding) fragment.getBinding()).errorLayout.setVisibility(8);
                // isRefreshing is raised before loadTestData, so it is already true when the load
                // starts.
                fragment.isRefreshing = true;
                Bundle arguments = fragment.getArguments();
                if (arguments != null && arguments.containsKey("otherTest")) {
                    hasKey = true;
                }
                // For example, arguments containing otherTest give loadTestData(true, false),
                // while null or other arguments give loadTestData(false, false).
                if (hasKey) {
                    fragment.loadTestData(true, false);
                    return;
                } else {
                    fragment.loadTestData(false, false);
                    return;
                }
            }
        }
    }
}
