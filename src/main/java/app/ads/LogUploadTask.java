/*
 * Runs as a long-lived consumer that takes timers one at a time from the owner's pending queue,
 * builds a ping URL from each, and either appends the URL to a log file or sends it. The owner's
 * writeToFile flag is read again for each timer, so changing it affects the next URL built.
 */
package app.ads;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import app.internal.AdServices;

public final class LogUploadTask implements Runnable {
    public final PingQueue owner;

    public LogUploadTask(PingQueue owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(this.owner);
        while (true) {
            try {
                // take() blocks until a timer is queued; an interrupt while waiting ends the task
                // through the catch below.
                AdTimer timer = this.owner.pending.take();
                String ticks = timer.getTicks();
                // A timer whose ticks are null or empty is dropped without logging or pinging.
                if (!TextUtils.isEmpty(ticks)) {
                    // The owner's base parameters are merged with the timer's own, and they are
                    // appended in the merged map's iteration order.
                    Map<String, String> params = this.owner.mergeParams(this.owner.baseParams, timer.getParams());
                    Uri.Builder buildUpon = Uri.parse(this.owner.baseUrl).buildUpon();
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        buildUpon.appendQueryParameter(entry.getKey(), entry.getValue());
                    }
                    StringBuilder sb = new StringBuilder(buildUpon.build().toString());
                    // The ticks value is appended raw after the encoded query. For example, params
                    // {a=1} and ticks 5 end the URL in ?a=1&it=5, but with no params the URL ends
                    // in &it=5 with no question mark.
                    sb.append("&it=").append(ticks);
                    String url = sb.toString();
                    if (this.owner.writeToFile.get()) {
                        File file = this.owner.logFile;
                        if (file != null) {
                            FileOutputStream fileOutputStream = null;
                            try {
                                fileOutputStream = new FileOutputStream(file, true);
                                fileOutputStream.write(url.getBytes());
                                // Byte 10 is a newline, so each URL takes one line of the appended
                                // file.
                                fileOutputStream.write(10);
                                try {
                                    fileOutputStream.close();
                                } catch (IOException e) {
                                }
                            } catch (IOException e2) {
                                // An I/O error drops this URL; the stream is closed if it was
                                // opened, and the loop moves on to the next timer.
                                if (fileOutputStream != null) {
                                    try {
                                        fileOutputStream.close();
                                    } catch (IOException e5) {
                                    }
                                }
                            } catch (Throwable th) {
                                if (fileOutputStream != null) {
                                    try {
                                        fileOutputStream.close();
                                    } catch (IOException e3) {
                                    }
                                }
                                throw th;
                            }
                        }
                    } else {
                        AdServices.get();
                        // When file logging is off, the URL is sent with the owner's context and
                        // user agent.
                        UserAgentProvider.ping(this.owner.context, this.owner.userAgent, url);
                    }
                }
            } catch (InterruptedException e4) {
                return;
            }
        }
    }
}
