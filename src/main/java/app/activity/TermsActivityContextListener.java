/*
 * Injects the activity when its context becomes available: the first callback sets the injected
 * flag and calls injectActivity on the generated component, cast to TermsActivityInjector, with
 * the activity cast to TermsAndPrivacyActivity.
 */
package app.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import in.quaralix.prep.ui.component.termsandprivacy.TermsAndPrivacyActivity;

public class TermsActivityContextListener implements OnContextAvailableListener {
    public final HiltBaseActivity activity;

    public TermsActivityContextListener(HiltBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        HiltBaseActivity activityVal = activity;
        // The flag is set before injecting, so any later callback does nothing.
        if (!activityVal.injected) {
            activityVal.injected = true;
            ((TermsActivityInjector) activityVal.generatedComponent()).injectActivity((TermsAndPrivacyActivity) activityVal);
        }
    }
}
