/*
 * Injects a HiltBasicAssertBaseActivity when its context becomes available, passing the host
 * through the BasicAssertInjector obtained from its generated component.
 */
package app.ui.basicassert;

import android.content.Context;

import in.quaralix.prep.ui.component.basicassert.BasicAssertDataActivity;

public class InjectionContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final HiltBasicAssertBaseActivity host;

    public InjectionContextListener(HiltBasicAssertBaseActivity activity) {
        this.host = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        HiltBasicAssertBaseActivity host = this.host;
        // The flag is set before injecting, so a repeated context callback never injects the same
        // activity twice.
        if (!host.injected) {
            host.injected = true;
            ((BasicAssertInjector) host.generatedComponent()).injectBasicAssertActivity((BasicAssertDataActivity) host);
        }
    }
}
