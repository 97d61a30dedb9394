/*
 * Stand-in for the Justson Downloader (com.download.library), because it is served by JitPack only
 * and no registry this build can use has it. Requests go out through OkHttp, pointed at the
 * replacement server by the app's setting (in.quaralix.prep.data.remote.ServerRedirect).
 */
package com.download.library;

import android.content.Context;

import okhttp3.OkHttpClient;

/** Entry point: {@code instance.build(context)} gives a request to fill in and start. */
public final class DownloadImpl {
    public static final DownloadImpl instance = new DownloadImpl();

    final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new in.quaralix.prep.data.remote.ServerRedirect()).build();

    private DownloadImpl() {
    }

    public ResourceRequest build(Context context) {
        return new ResourceRequest(context.getApplicationContext(), client);
    }
}
