package referralbase;

import android.view.View;

import in.quaralix.prep.ui.component.referral.ReferralActivity;

/**
 * The referral toolbar's navigation (Up) button: leaves the screen the way Back does.
 */
public class NavigationClickListener implements View.OnClickListener {
    public final ReferralActivity activity;

    public NavigationClickListener(ReferralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.navigateBack();
    }
}
