/*
 * Binder interface for sending an ad request to an ad manager together with one wrapped object.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAdRequester extends IInterface {
    void sendAdRequest(IAdManager iAdManager, wrappers.IObjectWrapper wrapper) throws RemoteException;
}
