/*
 * Stand-in for the Justson Downloader (com.download.library), because it is served by JitPack only
 * and no registry this build can use has it.
 */
package com.download.library;

import android.net.Uri;

/** Both listeners with empty bodies, so a caller overrides only what it needs. */
public class DownloadListenerAdapter implements DownloadListener, DownloadingListener {
    @Override
    public void onStart(String url, String userAgent, String contentDisposition, String mimetype,
            long contentLength, Extra extra) {
    }

    @Override
    public void onProgress(String url, long downloaded, long length, long usedTime) {
    }

    @Override
    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
        return false;
    }
}
