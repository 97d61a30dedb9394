/*
 * Binder stub for an app event listener that registers its interface descriptor with the base
 * class and unpacks incoming transactions into onAppEvent calls.
 */
package app.ads;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class AppEventListenerStub extends BinderStub implements AppEventListener {
    public static final int DEFAULT_CODE = 0;

    public AppEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAppEventListener");
    }

    @Override
    public final boolean dispatchTransaction(int operation, Parcel source, Parcel reply, int flags) throws RemoteException {
        // Transaction 1 carries an app event as two strings.
        if (operation != 1) {
            return false;
        }
        // The two strings are read in the order the sender wrote them.
        onAppEvent(source.readString(), source.readString());
        reply.writeNoException();
        return true;
    }
}
