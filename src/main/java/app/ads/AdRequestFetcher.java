/*
 * Performs an HTTP request by handing it to a bound request service and reading the reply from a
 * file descriptor. performRequest flattens the headers and builds a parcel. startRequest connects
 * a new RequestServiceClient and returns a ResponseFuture, which is also handed to that client's
 * connection and failure callbacks. performRequest waits on that future for a timeout from the
 * settings flag. The current client is stored in requestHandler under lock, which lets
 * releaseAdapter disconnect it.
 */
package app.ads;

import android.content.Context;
import android.os.Binder;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;

import common.BaseClient;
import servicelocator.AdServices;
import timing.ElapsedClock;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

@AdsInternal
public final class AdRequestFetcher implements RequestPerformer {
    public final Context context;
    public RequestServiceClient requestHandler;
    public boolean released;
    public final Object lock = new Object();

    public AdRequestFetcher(Context context) {
        this.context = context;
    }

    /**
     * Disconnects and clears the current client under the same lock that startRequest uses. With
     * no client held, it does nothing. Binder.flushPendingCommands runs only after a real
     * disconnect.
     */
    public static void releaseAdapter(AdRequestFetcher adRequestFetcher) {
        synchronized (adRequestFetcher.lock) {
            BaseClient client = adRequestFetcher.requestHandler;
            if (client != null) {
                client.disconnect();
                adRequestFetcher.requestHandler = null;
                Binder.flushPendingCommands();
            }
        }
    }

    @Override
    public final HttpResponse performRequest(final HttpRequest<?> request) throws RequestException {
        Map<String, String> headers = request.getHeaders();
        // Keys and values are filled in the same iteration, so keys[i] pairs with values[i]. With
        // no headers, both arrays are empty.
        String[] strArr = new String[headers.size()];
        String[] strArr2 = new String[headers.size()];
        int i = 0;
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            strArr[i] = entry.getKey();
            strArr2[i] = entry.getValue();
            i++;
        }
        final RequestParcel requestParcel = new RequestParcel(request.url, strArr, strArr2);
        // The timeout is read as an int from the settings flag, widened to long and used below as
        // milliseconds.
        long longValue = SettingsProvider.get().getValue(AdFlags.REQUEST_TIMEOUT_MS).intValue();
        Objects.requireNonNull((ElapsedClock) AdServices.getClock());
        SystemClock.elapsedRealtime();
        try {
            // Blocks until the descriptor arrives or the timeout passes. Interruption, a failed
            // future or a timeout all end in a null return.
            ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) startRequest(requestParcel).get(longValue, TimeUnit.MILLISECONDS);
            AppLogger payloadReader = new AppLogger(parcelFileDescriptor);
            ParcelablePayload parcelablePayload = payloadReader.readParcelable(ParcelablePayload.CREATOR);
            // A payload flagged primary is an error, and its name becomes the RequestException
            // message.
            if (parcelablePayload.primary) {
                throw new RequestException(parcelablePayload.name);
            } else if (parcelablePayload.labels.length == parcelablePayload.extras.length) {
                HashMap hashMap = new HashMap();
                for (int i2 = 0; i2 < parcelablePayload.labels.length; i2++) {
                    hashMap.put(parcelablePayload.labels[i2], parcelablePayload.extras[i2]);
                }
                return new HttpResponse(parcelablePayload.count, parcelablePayload.data, hashMap, parcelablePayload.enabled, parcelablePayload.timestamp);
            } else {
                return null;
            }
        } catch (InterruptedException | ExecutionException | TimeoutException unused) {
            return null;
        } finally {
            // Runs on every exit path, including the RequestException and the null returns.
            Objects.requireNonNull((ElapsedClock) AdServices.getClock());
            SystemClock.elapsedRealtime();
            WebViewLog.verbose();
        }
    }

    /**
     * Each call builds a fresh future and fresh callbacks, and both callbacks are given this
     * instance. Under the lock, it replaces requestHandler with a newly connected client and then
     * returns the future.
     */
    public final Future<ParcelFileDescriptor> startRequest(RequestParcel requestParcel) {
        final ResponseFuture responseFuture = new ResponseFuture(this);
        ConnectionCallback connectionCallback = new ConnectionCallback(this, responseFuture, requestParcel);
        ConnectionFailureListener failureListener = new ConnectionFailureListener(this, responseFuture);
        synchronized (this.lock) {
            Context context = this.context;
            this.requestHandler = new RequestServiceClient(context, AdServices.getLooperProvider().getLooper(), connectionCallback, failureListener);
            this.requestHandler.connect();
        }
        return responseFuture;
    }
}
