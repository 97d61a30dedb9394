/*
 * Binder-style callback interface for ad lifecycle events. Every method may throw RemoteException
 * because calls can cross a process boundary, and a load failure carries an int error code.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdListenerCallbacks extends IInterface {

    void onAdClicked() throws RemoteException ;
    void onAdClosed() throws RemoteException ;
    void onAdLeftApplication() throws RemoteException ;
    void onAdLoaded() throws RemoteException ;
    void onAdOpened() throws RemoteException ;
    void onAdImpression() throws RemoteException ;
    void onAdFailedToLoad(int error) throws RemoteException ;

}
