/*
 * Binder stub for the unified native ad loaded listener: transaction 1 reads an ad binder from the
 * parcel, passes the resulting ad to the loaded callback and writes no exception to the reply.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class UnifiedNativeAdLoadedBinder extends BinderBase implements UnifiedNativeAdLoadedListener {

    public UnifiedNativeAdLoadedBinder() {
        super("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        IBinder readStrongBinder = data.readStrongBinder();
        UnifiedNativeAd nativeAd;
        // A null binder delivers a null ad; a binder in this process is used directly through its
        // local interface, and a remote one is wrapped in a proxy.
        if (readStrongBinder == null) {
            nativeAd = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
            if (queryLocalInterface instanceof UnifiedNativeAd) {
                nativeAd = (UnifiedNativeAd) queryLocalInterface;
            } else {
                nativeAd = new UnifiedNativeAdProxy(readStrongBinder);
            }
        }
        ((NativeAdLoadedListenerImpl) this).onUnifiedNativeAdLoaded(nativeAd);
        reply.writeNoException();
        return true;
    }
}
