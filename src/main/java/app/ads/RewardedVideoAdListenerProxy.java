/*
 * Client side of a Binder listener for rewarded video events. Each method packs a wrapped object
 * into a parcel, plus an error code, a reward parcel or a bundle where given, and sends it with a
 * fixed transaction code. The codes must match the remote stub's dispatch, and fields must be
 * written in the order the stub reads them.
 */
package app.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import dynamic.IObjectWrapper;

/**
 * Codes used: loaded 1, left application 3, opened 4, metadata changed 5, closed 6, completed 7,
 * failed 9, started 10, clicked 11, reward 12; codes 2 and 8 are not sent here.
 */
public final class RewardedVideoAdListenerProxy extends BaseBinderProxy implements RewardedVideoAdListener {

    public RewardedVideoAdListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
    }

    @Override
    public final void onRewardedVideoAdLoaded(IObjectWrapper objectwrapper) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeStrongInterface(data, objectwrapper);
        transact(1, data);
    }

    @Override
    public final void onRewardedVideoAdFailedToLoad(IObjectWrapper objectwrapper, int code) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeStrongInterface(data, objectwrapper);
        data.writeInt(code);
        transact(9, data);
    }

    @Override
    public final void onRewardedVideoCompleted(IObjectWrapper objectwrapper, RewardParcel reward) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeStrongInterface(data, objectwrapper);
        ParcelUtils.writeParcelable(data, reward);
        transact(7, data);
    }

    @Override
    public final void onRewardedVideoStarted(IObjectWrapper objectwrapper) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeStrongInterface(data, objectwrapper);
        transact(10, data);
    }

    @Override
    public final void onRewardedVideoAdClosed(IObjectWrapper objectwrapper) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeStrongInterface(data, objectwrapper);
        transact(6, data);
    }

    @Override
    public final void onRewardedVideoAdOpened(IObjectWrapper objectwrapper) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeStrongInterface(data, objectwrapper);
        transact(4, data);
    }

    @Override
    public final void onRewardedVideoAdLeftApplication(IObjectWrapper objectwrapper) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeStrongInterface(data, objectwrapper);
        transact(3, data);
    }
    @Override
    public final void onRewardedVideoAdClicked(IObjectWrapper objectwrapper) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeStrongInterface(data, objectwrapper);
        transact(11, data);
    }

    @Override
    public final void onAdMetadataChanged(IObjectWrapper objectwrapper) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeStrongInterface(data, objectwrapper);
        transact(5, data);
    }

    @Override
    public final void onRewardReceived(Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, bundle);
        transact(12, data);
    }
}
