/*
 * Binder interface that delivers a ResultParcel to onResult; the call may throw RemoteException.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback extends IInterface {

    void onResult(ResultParcel resultParcel) throws RemoteException;
}
