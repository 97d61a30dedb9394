/*
 * Component contract that injects dependencies into the update activity.
 */
package app.ui.update;

import in.quaralix.prep.ui.component.appupdate.UpdateActivity;

public interface UpdateInjector {
    void inject(UpdateActivity updateActivity);
}
