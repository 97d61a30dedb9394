/*
 * Dialog button handler that uses the system DownloadManager to download the URL into the public
 * Pictures directory under the given file name.
 */
package app.ads;

import android.app.DownloadManager;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;

import servicelocator.AdServices;

import java.util.Objects;

public final class SavePictureClickListener implements DialogInterface.OnClickListener {
    public final String fileName;
    public final String url;
    public final StorePictureTask task;

    public SavePictureClickListener(StorePictureTask storePictureTask, String str, String str2) {
        this.task = storePictureTask;
        this.url = str;
        this.fileName = str2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The clicked button index is not consulted. "download" is the DownloadManager service
        // name, Context.DOWNLOAD_SERVICE.
        DownloadManager downloadManager = (DownloadManager) this.task.context.getSystemService("download");
        try {
            String str = this.url;
            String str2 = this.fileName;
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(str));
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, str2);
            Objects.requireNonNull((PlatformUtils) AdServices.getPlatformUtils());
            // Lets the media scanner index the file after it is downloaded.
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(1);
            downloadManager.enqueue(request);
        } catch (IllegalStateException unused) {
            // DownloadManager.Request throws IllegalStateException when the public directory
            // cannot be created. The task reports that failure instead of letting it propagate.
            this.task.reportError("Could not store picture.");
        }
    }
}
