/*
 * Stand-in for the Justson Downloader (com.download.library), because it is served by JitPack only
 * and no registry this build can use has it.
 */
package com.download.library;

import android.content.Context;

import okhttp3.OkHttpClient;

/** One download: fill in {@link #params}, then {@link #start}. */
public final class ResourceRequest {
    public final DownloadTask params;

    ResourceRequest(Context context, OkHttpClient client) {
        this.params = new DownloadTask(context, client);
    }

    /** Runs the download in the background; the listener is called on the main thread. */
    public void start(DownloadListener listener) {
        params.enqueue(listener);
    }
}
