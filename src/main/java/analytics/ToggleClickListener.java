/*
 * Click listener that forwards every click to the owner's togglePlayback.
 */
package analytics;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    public final ProgressTrackerFragment owner;

    public ToggleClickListener(ProgressTrackerFragment progressTrackerFragment) {
        this.owner = progressTrackerFragment;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; the call always passes false and then true.
        this.owner.togglePlayback(false, true);
    }
}
