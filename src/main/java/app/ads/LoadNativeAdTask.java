/*
 * Runnable that gets the native ad service from the client, asks it for a file descriptor for the
 * request, and passes that result to the completion callback. On a remote failure it calls the
 * completion's failure path instead, and then releases the adapter held by the request task's
 * fetcher.
 */
package app.ads;

import android.os.RemoteException;
import gmsclient.ApiClient;

public final class LoadNativeAdTask implements Runnable {

    public final AdRequestTask task;
    public final NativeAdClient client;
    public final NativeAdCompletion completion;
    public final RequestParcel request;

    public LoadNativeAdTask(AdRequestTask task, NativeAdClient client, NativeAdCompletion completion, RequestParcel request) {
        this.task = task;
        this.client = client;
        this.completion = completion;
        this.request = request;
    }

    @Override
    public final void run() {
        AdRequestTask adRequestTask = this.task;
        ApiClient nativeAdClient = this.client;
        NativeAdCompletion nativeAdCompletion = this.completion;
        RequestParcel requestParcel = this.request;
        try {
            NativeAdService client = (NativeAdService) nativeAdClient.getService();
            nativeAdCompletion.onSuccess(client.getFileDescriptor(requestParcel));
        } catch (RemoteException e) {
            nativeAdCompletion.onFailure(e);
            AdRequestFetcher.releaseAdapter(adRequestTask.fetcher);
        }
    }
}
