/*
 * Receives incoming binder transactions under the custom-rendered-ad-loaded listener descriptor
 * and turns them into onResult calls handled by a subclass.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CustomRenderedAdLoadedListenerStub extends RemoteBinderStub
    implements RemoteCallback
{

    public CustomRenderedAdLoadedListenerStub()
    {
        super("com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException
    {
        // Only transaction code 1 is handled. Any other code returns false without reading data or
        // writing a reply.
        if (code == 1)
        {
            IBinder ibinder = data.readStrongBinder();
            ResultParcel result;
            // A null binder is delivered as a null result. An in-process object that implements
            // ResultParcel is used directly, and any other binder is wrapped in a
            // ResultParcelProxy.
            if (ibinder == null)
            {
                result = null;
            } else
            {
                IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd");
                if (iinterface instanceof ResultParcel)
                {
                    result = (ResultParcel)iinterface;
                } else
                {
                    result = new ResultParcelProxy(ibinder);
                }
            }
            onResult(result);
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
