/*
 * Runnable with two jobs picked by mode. It either hands a loaded ad to a container's load
 * listener and then sets the container's content, or it writes a byte array to an output stream as
 * an int length followed by the bytes and then closes the stream. What target and payload hold
 * depends on the mode, and each constructor sets the mode that matches its arguments. The casts in
 * run therefore hold only for objects built through these constructors.
 */
package ads.impl;

import android.os.RemoteException;

import app.ads.AppState;
import app.ads.ErrorReporter;
import app.ads.WebViewLog;
import app.ads.LoadedAd;

import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ParcelPipeTask implements Runnable {
    // 0: hand the loaded ad to the container; 1: write the byte payload to the stream.
    public final int mode;
    public final Object target;
    public final Object payload;

    public ParcelPipeTask(OutputStream sink, byte[] payload) {
        this.mode = 1;
        this.target = sink;
        this.payload = payload;
    }

    public ParcelPipeTask(AdContainer container, LoadedAd data) {
        // In mode 0 the roles are swapped: payload holds the container and target holds the loaded
        // ad.
        this.mode = 0;
        this.payload = container;
        this.target = data;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                try {
                    Object obj = this.payload;
                    AdContainer container = (AdContainer) obj;
                    // With no listener the ad is dropped and the container's content is left
                    // unchanged.
                    if (container.settings.loadListener != null) {
                        container.settings.loadListener.onLoaded((LoadedAd) this.target);
                        ((AdContainer) this.payload).setContent(((LoadedAd) this.target).getContent());
                    }
                } catch (RemoteException ex) {
                    WebViewLog.error("#007 Could not call remote method.", ex);
                }
                return;
            default:
                DataOutputStream out = null;
                try {
                    // writeInt emits four big-endian bytes, so a reader learns the payload size
                    // before it reads the payload.
                    out = new DataOutputStream((OutputStream) this.target);
                    // Length-prefixed payload.
                    out.writeInt(((byte[]) this.payload).length);
                    out.write((byte[]) this.payload);
                } catch (IOException e) {
                    // A write failure is reported, not rethrown, so the finally block still closes
                    // the stream.
                    AppState state = AppServices.getState();
                    ErrorReporter reporter = ErrorReporter.create(state.context, state.info);
                    reporter.report(e, "LargeParcelTeleporter.pipeData.1");
                } finally {
                    // Close the wrapper if it was created, otherwise the raw stream.
                    Closeable closeable = out != null ? out : (OutputStream) this.target;
                    if (closeable != null) {
                        try {
                            closeable.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
        }
    }
}
