/*
 * Contract cast onto the generated activity component to inject a SplashScreenHandlerActivity.
 */
package app.activity.inject;

import in.quaralix.prep.ui.component.splash.SplashScreenHandlerActivity;

public interface ActivityInjector {
    void inject(SplashScreenHandlerActivity activity);
}
