package app.update;

import in.quaralix.prep.inappupdatemanager.QuaralixUpdateManager;

/**
 * Shared listener: when info.c is 11, it shows the update snackbar on the current manager, if one
 * exists.
 */
public final class DownloadedListener implements kb.b_2 {
    public static final DownloadedListener instance = new DownloadedListener();

    @Override
    public final void a(Object o) {
        bb.a_2 info = (bb.a_2) o;
        if (info.c == 11) {
            QuaralixUpdateManager instance = QuaralixUpdateManager.instance;
            if (instance != null) {
                instance.showUpdateSnackbar();
            }
        }
    }
}
