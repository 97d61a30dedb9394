/*
 * Binder stub for the custom-template-loaded listener interface. Transaction code 1 reads an ad
 * binder, turns it into a NativeCustomTemplateAd and passes it to onCustomTemplateAdLoaded. The
 * subclass must be a CustomTemplateAdHolder.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub that receives loaded custom template ads.
 */
public abstract class CustomTemplateListenerStub extends BinderBase
        implements CustomTemplateListener {

    public CustomTemplateListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        if (code != 1) {
            // Returning false reports any other code as not handled here.
            return false;
        }
        IBinder binder = data.readStrongBinder();
        NativeCustomTemplateAd ad;
        // A null binder is passed on as a null ad.
        if (binder == null) {
            ad = null;
        } else {
            IInterface queryLocalInterface =
                    binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
            // A binder in the same process returns its local object, which is used directly.
            // Otherwise the binder is wrapped in NativeCustomTemplateAdProxy.
            ad = queryLocalInterface instanceof NativeCustomTemplateAd
                    ? (NativeCustomTemplateAd) queryLocalInterface
                    : new NativeCustomTemplateAdProxy(binder);
        }
        ((CustomTemplateAdHolder) this).onCustomTemplateAdLoaded(ad);
        reply.writeNoException();
        return true;
    }
}
