package base;

import in.quaralix.prep.ui.component.viewall.ListGridExpandActivity;

/**
 * Implemented by the activity component; injects a ListGridExpandActivity.
 */
public interface ListGridExpandInjector {
    void injectListGridExpandActivity(ListGridExpandActivity activity);
}
