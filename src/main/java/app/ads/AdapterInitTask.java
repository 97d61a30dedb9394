/*
 * Runnable that initializes one adapter through its proxy, passing the holder's context in an
 * object wrapper, the request config, the event forwarder and the holder's timeout. A remote
 * failure during initialization is not rethrown; it is reported to the holder under the adapter's
 * name with code 0.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;
import dynamic.ObjectWrapperImpl;

public final class AdapterInitTask implements Runnable {
    public final AdEventForwarder listener;
    public final AdapterHolder adapterHolder;
    public final AdRequestParcel adapterConfig;
    public final AdapterProxy adapter;

    public AdapterInitTask(AdapterHolder adapterHolder, AdapterProxy adapter, AdRequestParcel adapterConfig, AdEventForwarder listener) {
        this.adapterHolder = adapterHolder;
        this.adapter = adapter;
        this.adapterConfig = adapterConfig;
        this.listener = listener;
    }

    @Override
    public final void run() {
        try {
            AdapterProxy adapter = this.adapter;
            Context context = this.adapterHolder.context;
            ObjectWrapperImpl<Context> wrappedContext = new ObjectWrapperImpl<>(context);
            adapter.initialize(wrappedContext, this.adapterConfig, null, this.listener, this.adapterHolder.timeout);
        } catch (RemoteException remoteException) {
            String str = "Fail to initialize adapter ";
            String valueOf = String.valueOf(this.adapterHolder.adapterName);
            if (valueOf.length() != 0) {
                valueOf = str.concat(valueOf);
            }
            AdapterHolder adapterHolder = this.adapterHolder;
            // run() cannot throw the checked RemoteException, so reporting through the holder is
            // the only way the failure reaches the rest of the code.
            adapterHolder.reportFailure(adapterHolder.adapterName, 0);
        }
    }
}
