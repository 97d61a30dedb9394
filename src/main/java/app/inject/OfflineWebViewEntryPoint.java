package app.inject;

import in.quaralix.prep.ui.component.lesson.OfflineWebViewLoaderActivity;

/**
 * generatedComponent() must return an implementation of this interface. OfflineWebViewInjector calls it at most
 * once per activity.
 */
public interface OfflineWebViewEntryPoint {
    void injectOfflineWebView(OfflineWebViewLoaderActivity activity);
}
