/*
 * Client proxy for the remote ad request service. fetchAdRequest writes the request parcelable and
 * then the callback binder into one parcel and sends it as transaction 2.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdRequestServiceProxy extends ProxyBase implements DiscussActivityLeaderBoardBinding {

    public AdRequestServiceProxy(final IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.request.IAdRequestService");
    }

    @Override
    public final void fetchAdRequest(final AdRequestParcel adRequestParcel, final AdRequestCallback adRequestCallback) throws RemoteException {
        final Parcel data = this.obtainParcel();
        ParcelWriter.writeParcelable(data, adRequestParcel);
        ParcelWriter.writeStrongInterface(data, adRequestCallback);
        // The request is written before the callback, so the receiving side must read them in that
        // same order.
        super.sendTransaction(2, data);
    }
}
