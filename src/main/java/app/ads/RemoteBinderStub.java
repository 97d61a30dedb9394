/*
 * Binder base class that registers itself under a descriptor and routes incoming transactions to
 * dispatchTransaction, which subclasses override; the default handles nothing.
 */
package app.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteBinderStub extends Binder implements IInterface {
	private static ParcelHelper helper = null;
	
	public RemoteBinderStub(String descriptor) {
		this.attachInterface(this, descriptor);
	}
	
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled;
        // Codes above LAST_CALL_TRANSACTION are system transactions such as interface queries, and
        // Binder handles them itself.
        if(code > IBinder.LAST_CALL_TRANSACTION) {
            handled = super.onTransact(code, data, reply, flags);
        }
        else {
            // User transaction codes must carry the matching interface token; enforceInterface
            // throws SecurityException otherwise.
            data.enforceInterface(this.getInterfaceDescriptor());
            handled = false;
        }

        if (handled) {
            return true;
        }
        return this.dispatchTransaction(code, data, reply, flags);
    }

    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		return false;
	}
    
    @Override
    public IBinder asBinder() {
        return this;
    }

}
