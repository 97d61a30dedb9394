/*
 * Serves two screens through one listener type: the see-all activity's back button and the lesson
 * retry button in a fragment.
 */
package app.edge.loader;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.calvonex.CalvoNexFragment;
import app.ui.binding.FragmentCalvoNexBinding;
import in.quaralix.prep.ui.component.edge.EdgeLiveClassSeeAllActivity;

/**
 * Type 0 acts as back for the see-all activity. Any other type retries lessons in a
 * CalvoNexFragment.
 */
public final class SeeAllBackClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public SeeAllBackClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0: {
                // Here the target must be an EdgeLiveClassSeeAllActivity.
                ComponentActivity activity = (EdgeLiveClassSeeAllActivity) this.target;
                activity.onBackPressed();
                return;
            }
            default: {
                // Any non-zero type requires a CalvoNexFragment target.
                CalvoNexFragment fragment = (CalvoNexFragment) this.target;
                ((FragmentCalvoNexBinding) fragment.getBinding()).errorState.errorContainer.setVisibility(8);
                // The error container was hidden just above, so it is not shown while fetchLessons
                // runs again.
                fragment.fetchLessons();
                return;
            }
        }
    }
}
