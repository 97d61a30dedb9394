/*
 * Stand-in for the Justson Downloader (com.download.library), because it is served by JitPack only
 * and no registry this build can use has it. Requests go out through a plain OkHttpClient (not
 * through the app's own interceptors).
 */
package com.download.library;

import android.content.Context;

import okhttp3.OkHttpClient;

/** Entry point: {@code instance.build(context)} gives a request to fill in and start. */
public final class DownloadImpl {
    public static final DownloadImpl instance = new DownloadImpl();

    final OkHttpClient client = new OkHttpClient();

    private DownloadImpl() {
    }

    public ResourceRequest build(Context context) {
        return new ResourceRequest(context.getApplicationContext(), client);
    }
}
