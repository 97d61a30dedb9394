/*
 * Binder stub that turns incoming transactions on the ad listener interface into calls on the
 * abstract callbacks a subclass implements. Codes 1 through 7 each map to one callback, and code 2
 * first reads an int error code from the parcel. After a handled code the reply gets an empty
 * exception header; any other code returns false and writes nothing.
 */
package app.ads;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdListenerStub extends BinderBase implements AdListenerCallbacks {
    public AdListenerStub() {
        // This descriptor string identifies the interface these transactions belong to.
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                onAdLeftApplication();
                break;
            case 2:
                onAdFailedToLoad(data.readInt());
                break;
            case 3:
                onAdOpened();
                break;
            case 4:
                onAdClicked();
                break;
            case 5:
                onAdClosed();
                break;
            case 6:
                onAdLoaded();
                break;
            case 7:
                onAdImpression();
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
