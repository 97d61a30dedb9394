package activity;

import in.quaralix.prep.ui.component.deeplink.DeepLinkHandlerActivity;

/**
 * Implemented by the activity component; injects a DeepLinkHandlerActivity.
 */
public interface DeepLinkInjector {
    void injectDeepLinkHandlerActivity(DeepLinkHandlerActivity activity);
    void injectLoginDeeplinkActivity(in.quaralix.prep.ui.component.deeplink.LoginDeeplinkActivity activity);
}
