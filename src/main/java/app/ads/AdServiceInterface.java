/*
 * Binder-facing service contract for querying load state, ad unit id and adapter class name, and
 * for showing or registering an ad request; each call may throw RemoteException.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdServiceInterface extends IInterface {
    public abstract String getMediationAdapterClassName() throws RemoteException;

    public abstract void showAd(AdRequestParcel adRequest, int topContainer) throws RemoteException;

    public abstract void registerListener(AdRequestParcel adRequest) throws RemoteException;

    public abstract boolean isLoaded() throws RemoteException;

    public abstract String getAdUnitId() throws RemoteException;
}
