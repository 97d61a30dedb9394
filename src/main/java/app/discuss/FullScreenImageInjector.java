package app.discuss;

import in.quaralix.prep.ui.component.discuss.FullScreenImageActivity;

/**
 * FullScreenImageContextListener casts the generatedComponent() result to this type and calls inject.
 */
public interface FullScreenImageInjector {
    void inject(FullScreenImageActivity activity);
}
