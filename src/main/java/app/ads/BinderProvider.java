package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import wrapper.WrappedObject;

/**
 * Interface for a class that returns a binder for a wrapped object.
 */
public interface BinderProvider extends IInterface {

  /** Returns a binder for the wrapped object. */
  IBinder getNativeBinder(WrappedObject adParameters) throws RemoteException;
}
