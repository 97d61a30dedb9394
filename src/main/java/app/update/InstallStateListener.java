/*
 * Install-state callback for the update manager. While a download runs it forwards progress to an
 * optional listener, and once the download finishes it shows the manager's snackbar.
 */
package app.update;

import com.google.android.play.core.install.InstallState;

import in.quaralix.prep.inappupdatemanager.QuaralixUpdateManager;

import kotlin.jvm.internal.Intrinsics;

public final class InstallStateListener implements com.google.android.play.core.install.InstallStateUpdatedListener {
    public final QuaralixUpdateManager manager;

    public InstallStateListener(QuaralixUpdateManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void onStateUpdate(InstallState s) {
        QuaralixUpdateManager ubm = this.manager;
        InstallState installState = (InstallState) s;
        Intrinsics.checkNotNullParameter(ubm, "this$0");
        Intrinsics.checkNotNullParameter(installState, "installState");
        // Status 2 is InstallStatus.DOWNLOADING; progress is passed as downloaded bytes then
        // total, for example 5000 of 20000.
        if (installState.installStatus() == 2) {
            long totalBytes = installState.totalBytesToDownload();
            long downloadedBytes = installState.bytesDownloaded();
            QuaralixUpdateManager.DownloadProgressListener listener = ubm.downloadProgressListener;
            if (listener != null) {
                listener.onProgress(downloadedBytes, totalBytes);
            }
        }
        // Status 11 is InstallStatus.DOWNLOADED. Both checks run on every update, but a single
        // state matches at most one of them.
        if (installState.installStatus() == 11) {
            ubm.showUpdateSnackbar();
        }
    }
}
