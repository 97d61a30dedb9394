/*
 * Binder interface with a single callback that receives the AdOptions of an ad request.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdRequestCallback extends IInterface {
    void onAdRequest(AdOptions adOptions) throws RemoteException;
}
