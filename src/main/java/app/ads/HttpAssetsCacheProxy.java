/*
 * Client-side binder proxy for the HTTP assets cache service descriptor.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public final class HttpAssetsCacheProxy extends RemoteBinderProxy
    implements ParcelFileDescriptorProvider
{

    public HttpAssetsCacheProxy(IBinder ibinder)
    {
        super(ibinder, "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService");
    }

    @Override
    public final ParcelFileDescriptor getFileDescriptor(RequestParcel requestParcel)
        throws RemoteException
    {
        // Writes the request, sends transaction code 1, reads back a ParcelFileDescriptor and
        // recycles the reply parcel before returning it.
        Parcel parcel = obtainData();
        ParcelCodec.writeParcelable(parcel, requestParcel);
        Parcel reply = transactAndRead(1, parcel);
        ParcelFileDescriptor descriptor = ParcelCodec.readParcelable(reply, ParcelFileDescriptor.CREATOR);
        reply.recycle();
        return descriptor;
    }
}
