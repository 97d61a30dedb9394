package category.ui;

import in.quaralix.prep.ui.component.category.CategoryActivity;

/**
 * Implemented by the activity component; injects a CategoryActivity.
 */
public interface CategoryInjector {
    void injectCategoryActivity(CategoryActivity activity);
}
