/*
 * Binder-facing callback that receives one string message.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface StringCallbackInterface extends IInterface {
   void onMessage(String s) throws RemoteException;
}
