/*
 * Server side of a Binder listener: transaction 1 unpacks a native content ad binder and passes it
 * to onContentAdLoaded.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ContentAdLoadedListenerStub extends RemoteBinderStub implements ContentAdLoadedListener {
    public ContentAdLoadedListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
    }

    @Override
    public final boolean dispatchTransaction(int transactionCode, Parcel in, Parcel out, int flags) throws RemoteException {
        switch (transactionCode) {
            case 1:
                IBinder readStrongBinder = in.readStrongBinder();
                NativeContentAd contentAd = null;
                // A binder from the same process yields its local object directly, a remote one is
                // wrapped in a proxy, and a null binder passes null through. The call casts this,
                // so subclasses must be ContentAdLoadedListenerImpl.
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeContentAd");
                    if (queryLocalInterface instanceof NativeContentAd) {
                        contentAd = (NativeContentAd) queryLocalInterface;
                    } else {
                        contentAd = new NativeContentAdProxy(readStrongBinder);
                    }
                }
                ((ContentAdLoadedListenerImpl) this).onContentAdLoaded(contentAd);
                // Writing no exception gives the caller a success reply; unknown codes return
                // false, which reports them as unhandled.
                out.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
