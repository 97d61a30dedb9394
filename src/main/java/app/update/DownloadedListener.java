package app.update;

import in.quaralix.prep.inappupdatemanager.QuaralixUpdateManager;

/**
 * Shared listener: when installStatus() is 11, it shows the update snackbar on the current manager, if one
 * exists.
 */
public final class DownloadedListener implements com.google.android.play.core.tasks.OnSuccessListener {
    public static final DownloadedListener instance = new DownloadedListener();

    @Override
    public final void onSuccess(Object o) {
        com.google.android.play.core.appupdate.AppUpdateInfo info = (com.google.android.play.core.appupdate.AppUpdateInfo) o;
        if (info.installStatus() == 11) {
            QuaralixUpdateManager instance = QuaralixUpdateManager.instance;
            if (instance != null) {
                instance.showUpdateSnackbar();
            }
        }
    }
}
