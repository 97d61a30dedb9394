package referralbase;

import in.quaralix.prep.ui.component.referral.ReferralActivity;

/**
 * Implemented by the activity component; injects a ReferralActivity.
 */
public interface ReferralInjector {
    void injectReferralActivity(ReferralActivity activity);
}
