package app.di;

import in.quaralix.prep.App;

/**
 * Implemented by the application component; BaseApplication casts the component to this type and
 * injects the App once.
 */
public interface ApplicationInjector {
    void inject(App app);
}
