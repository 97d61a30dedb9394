/*
 * Component contract that injects dependencies into the store update activity.
 */
package app.ui.update;

import in.quaralix.prep.ui.component.appupdate.PlayStoreUpdateActivity;

public interface PlayStoreUpdateInjector {
    void inject(PlayStoreUpdateActivity playStoreUpdateActivity);
}
