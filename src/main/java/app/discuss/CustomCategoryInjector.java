package app.discuss;

import in.quaralix.prep.ui.component.discuss.DiscussCustomCategoryActivity;

/**
 * CustomCategoryContextListener casts the generatedComponent() result to this type and calls inject.
 */
public interface CustomCategoryInjector {
    void inject(DiscussCustomCategoryActivity activity);
}
