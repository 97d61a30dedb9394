/*
 * On every click, sets the FaqAdapter's expanded state to true. The clicked view is ignored, and
 * nothing here collapses it.
 */
package app.ads;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    public final FaqAdapter target;

    public ToggleClickListener(FaqAdapter target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        this.target.setExpanded(true);
    }
}
