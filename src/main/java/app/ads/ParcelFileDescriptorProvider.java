/*
 * Binder interface that returns a ParcelFileDescriptor for a RequestParcel; the call can throw
 * RemoteException.
 */
package app.ads;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public interface ParcelFileDescriptorProvider extends IInterface {

    ParcelFileDescriptor getFileDescriptor(RequestParcel adRequestParcel) throws RemoteException;
}
