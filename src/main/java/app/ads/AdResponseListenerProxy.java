/*
 * Client side of a Binder interface: onAdRequest writes the options into a parcel and sends
 * transaction code 1, which the remote stub must map to the same call.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdResponseListenerProxy extends BaseBinderProxy implements AdResponseListener {

    public AdResponseListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.request.IAdResponseListener");
    }

    @Override
    public final void onAdRequest(AdOptions opts) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, opts);
        transact(1, data);
    }
}
