/*
 * Click handler for two screens. Action 0 clears the load-error view of a CurrentAffairsActivity
 * and asks it to refresh news. Any other code hides the update layer on a HomeActivity.
 */
package currentaffairs;

import android.view.View;

import app.base2.BaseActivity;
import databinding.ActivityHomeBinding;
import app.ui.binding.ViewPagerScreenBinding;
import in.quaralix.prep.ui.component.currentaffairs.CurrentAffairsActivity;
import in.quaralix.prep.ui.component.home.HomeActivity;

public final class ProgressGoneClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    /**
     * The caller must pass the activity type that matches action, since onClick casts target by
     * it.
     */
    public ProgressGoneClickListener(BaseActivity activity, int action) {
        this.action = action;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                CurrentAffairsActivity activity = (CurrentAffairsActivity) target;
                ((ViewPagerScreenBinding) activity.getBinding()).errorLayout.loadErrorView.setVisibility(View.GONE);
                activity.refreshNews();
                return;
            }
            default: {
                HomeActivity activity = (HomeActivity) target;
                ((ActivityHomeBinding) activity.getBinding()).internetLayout.updateLayerRel.setVisibility(View.GONE);
                return;
            }
        }
    }
}
