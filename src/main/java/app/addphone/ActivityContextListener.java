/*
 * Runs Hilt member injection for an add-phone activity when its context first becomes available,
 * through the activity's generated component.
 */
package app.addphone;

import android.content.Context;

import in.quaralix.prep.ui.component.addphone.AddPhoneActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public class ActivityContextListener implements OnContextAvailableListener {
    public final AddPhoneBaseActivity owner;

    public ActivityContextListener(AddPhoneBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Setting the flag before injecting makes any later context callback skip injection.
        if (!owner.injected) {
            owner.injected = true;
            ((AddPhoneInjector) owner.generatedComponent())
                    .injectAddPhone((AddPhoneActivity) owner);
        }

    }
}
