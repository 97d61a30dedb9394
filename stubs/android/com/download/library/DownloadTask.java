/*
 * Stand-in for the Justson Downloader (com.download.library), because it is served by JitPack only
 * and no registry this build can use has it. The transfer is a plain OkHttp GET written to the
 * destination file.
 */
package com.download.library;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The parameters of one download and the work that fetches it. */
public class DownloadTask extends Extra {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final long PROGRESS_INTERVAL_MS = 500L;

    final Context context;
    private final OkHttpClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    DownloadTask(Context context, OkHttpClient client) {
        this.context = context;
        this.client = client;
    }

    void enqueue(DownloadListener listener) {
        EXECUTOR.execute(() -> run(listener));
    }

    private void run(DownloadListener listener) {
        File file = destination;
        try {
            if (url == null || file == null) {
                throw new IllegalStateException("url and destination must be set");
            }
            if (file.exists() && !overwrite) {
                post(() -> listener.onResult(null, Uri.fromFile(file), url, this));
                return;
            }
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            // The body is written to a ".part" file beside the target and moved over it once whole;
            // a resumable download continues the part an interrupted one left.
            File part = new File(file.getPath() + ".part");
            long already = resumable && part.exists() ? part.length() : 0L;
            Request.Builder builder = new Request.Builder().url(url);
            if (already > 0) {
                builder.header("Range", "bytes=" + already + "-");
            }
            long startTime = SystemClock.elapsedRealtime();
            try (Response response = client.newCall(builder.build()).execute()) {
                if (already > 0 && response.code() == 416) {
                    // The part on disk is already the whole file.
                    finish(part, file);
                    post(() -> listener.onResult(null, Uri.fromFile(file), url, this));
                    return;
                }
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " for " + url);
                }
                boolean append = already > 0 && response.code() == 206;
                long offset = append ? already : 0L;
                ResponseBody body = response.body();
                long bodyLength = body.contentLength();
                long total = bodyLength < 0 ? -1L : bodyLength + offset;
                String userAgent = response.request().header("User-Agent");
                String disposition = response.header("Content-Disposition");
                String mimeType = response.header("Content-Type");
                post(() -> listener.onStart(url, userAgent, disposition, mimeType, total, this));

                long written = offset;
                long lastReport = 0L;
                try (InputStream in = body.byteStream();
                     OutputStream out = new FileOutputStream(part, append)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        written += read;
                        long now = SystemClock.elapsedRealtime();
                        if (listener instanceof DownloadingListener && now - lastReport >= PROGRESS_INTERVAL_MS) {
                            lastReport = now;
                            reportProgress((DownloadingListener) listener, written, total, now - startTime);
                        }
                    }
                }
                if (listener instanceof DownloadingListener) {
                    reportProgress((DownloadingListener) listener, written, total,
                            SystemClock.elapsedRealtime() - startTime);
                }
            }
            finish(part, file);
            post(() -> listener.onResult(null, Uri.fromFile(file), url, this));
        } catch (Throwable t) {
            if (file != null && !resumable) {
                new File(file.getPath() + ".part").delete();
            }
            post(() -> listener.onResult(t, null, url, this));
        }
    }

    private static void finish(File part, File file) throws IOException {
        if (file.exists() && !file.delete() || !part.renameTo(file)) {
            throw new IOException("cannot move " + part + " to " + file);
        }
    }

    private void reportProgress(DownloadingListener listener, long written, long total, long elapsed) {
        post(() -> listener.onProgress(url, written, total, elapsed));
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
