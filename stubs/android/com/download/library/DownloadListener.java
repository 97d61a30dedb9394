/*
 * Stand-in for the Justson Downloader (com.download.library), because it is served by JitPack only
 * and no registry this build can use has it. Downloads run through OkHttp.
 */
package com.download.library;

import android.net.Uri;

/** Told when a download starts and when it ends. */
public interface DownloadListener {
    /** The server answered; the body is about to be written. */
    void onStart(String url, String userAgent, String contentDisposition, String mimetype,
            long contentLength, Extra extra);

    /**
     * The download ended: {@code throwable} is null and {@code path} is the file on success,
     * {@code throwable} is the failure otherwise.
     */
    boolean onResult(Throwable throwable, Uri path, String url, Extra extra);
}
