/*
 * Task runner that gets its service by connecting a client at construction, and starts the task
 * once the connection succeeds. The service is fetched under connectionLock, and cleanup
 * disconnects under the same lock, so a fetch and a teardown never interleave. If the connection
 * fails, work moves to a separate local runner built from the same context, settings future and
 * callbacks, and that fallback is reported as an event.
 */
package app.ads;

import app.ads.ServiceLocator;
import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Looper;
import gmsclient.ApiClient;
import gmscommon.ConnectionResult;

@Marker
public final class AdsServiceConnection extends
        AbstractTaskRunner implements ApiClient.ConnectionCallbacks, ApiClient.OnConnectionFailedListener {

    public final Object connectionLock = new Object();
    public Context context;
    public ClientConfig config;
    public SettableFuture loaderSettings;
    public final OptionsCallback clientCallbacks;
    public ServiceClient serviceClient;

    public AdsServiceConnection(Context context, ClientConfig config, SettableFuture loaderSettings, OptionsCallback clientCallbacks) {
        super(loaderSettings, clientCallbacks);
        this.context = context;
        this.config = config;
        this.loaderSettings = loaderSettings;
        this.clientCallbacks = clientCallbacks;
        Preference<Boolean> useLooperFlag = AdFlags.USE_LOOPER;
        Looper looper;
        // A flag selects the looper that delivers connection callbacks: the shared looper from the
        // service locator when set, otherwise the app's main looper.
        if (AdSettings.getFlags().getValue(useLooperFlag).booleanValue()) {
            looper = ServiceLocator.getLooperProvider().getLooper();
        } else {
            looper = context.getMainLooper();
        }
        this.serviceClient = new ServiceClient(context, looper, this, this);
        // Connecting inside the constructor means onConnected, and with it startTask, can run as
        // soon as the object exists, so every field must be assigned before this call.
        this.serviceClient.connect();
    }

    @Override
    public final void onConnectionSuspended(int i) {
    }

    @Override
    public final void onConnected(Bundle bundle) {
        startTask();
    }

    @Override
    public final DiscussActivityLeaderBoardBinding createTask() {
        synchronized (this.connectionLock) {
            try {
                // Returns null instead of throwing when the client is not connected or the remote
                // process has died.
                return (DiscussActivityLeaderBoardBinding) this.serviceClient.getService();
            } catch (IllegalStateException | DeadObjectException unused) {
                return null;
            }
        }
    }

    @Override
    public final void cleanup() {
        synchronized (this.connectionLock) {
            if (this.serviceClient.isConnected() || this.serviceClient.isConnecting()) {
                this.serviceClient.disconnect();
            }
            Binder.flushPendingCommands();
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        new NotificationItemBinding(this.context, this.loaderSettings, this.clientCallbacks).startTask();
        Bundle bundle = new Bundle();
        bundle.putString("action", "gms_connection_failed_fallback_to_local");
        ServiceLocator.getAdService().reportEvent(this.context, this.config.packageName, "gmob-apps", bundle, true);
    }
}
