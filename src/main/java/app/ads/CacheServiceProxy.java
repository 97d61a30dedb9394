package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * <p>Binder proxy for the remote cache service.</p>
 */
public final class CacheServiceProxy
        extends RemoteBinderProxy
        implements CacheService {
    public CacheServiceProxy(IBinder binder) {
        // The descriptor must match the one the service side expects for this interface.
        super(binder, "com.google.android.gms.ads.internal.cache.ICacheService");
    }

    /** Sends the query as transaction 1 and reads the returned cache entry. */
    @Override
    public final CacheEntryParcel queryCacheEntry(CacheQueryParcel param) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelHelper.writeParcelable(parcel, param);
        Parcel response = transactAndReadReply(1, parcel);
        CacheEntryParcel result = ParcelHelper.readParcelable(response, CacheEntryParcel.CREATOR);
        // Recycled only after the entry has been read, since reading from a recycled parcel could
        // see reused data.
        response.recycle();
        return result;
    }
}
