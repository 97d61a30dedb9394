package app.inject;

import android.content.Context;

import in.quaralix.prep.ui.component.lesson.OfflineWebViewLoaderActivity;

/**
 * The host must be an OfflineWebViewLoaderActivity and generatedComponent() must return an
 * OfflineWebViewEntryPoint, or the casts throw.
 */
public class OfflineWebViewInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final BaseInjectedOfflineActivity host;
    public OfflineWebViewInjector(BaseInjectedOfflineActivity host){
        this.host=host;
    }
    // Injects the activity once, as soon as its context is available.
    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so a repeated callback never injects twice.
        if(!host.injected) {
            host.injected = true;
            ((OfflineWebViewEntryPoint) host.generatedComponent()).injectOfflineWebView(((OfflineWebViewLoaderActivity)host));
        }
    }
}
