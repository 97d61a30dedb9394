/*
 * Binder-facing contract for managing a single ad, covering loading, pause, resume and destroy,
 * listener setup and queries for ad unit, adapter and metadata. Because it extends IInterface, an
 * implementation can expose the binder that carries these calls. Every method declares
 * RemoteException because a call may cross a process boundary and fail in transport.
 * AppEventHandler, AdClientListener and AdInfoCallback each have both a setter and a getter here.
 */
package app.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IAdManager
    extends IInterface
{

    public abstract wrapper.IObjectWrapper getAdView()
            throws RemoteException;

    public abstract void destroy()
            throws RemoteException;

    public abstract void pause()
            throws RemoteException;

    public abstract void setManualImpressions(boolean enabled)
            throws RemoteException;

    public abstract void setImmersiveMode(boolean enabled)
            throws RemoteException;

    public abstract void resume()
            throws RemoteException;

    public abstract void stopLoading()
            throws RemoteException;

    public abstract AppEventHandler getAppEventHandler()
            throws RemoteException;

    /**
     * Takes an IntParcel, the one-int parcelable that ValueParcelCreator rebuilds from field 2.
     */
    public abstract void setAdSizeChangeListener(IntParcel intParcel)
            throws RemoteException;

    public abstract void setAdClickListener(AdController controller)
            throws RemoteException;

    public abstract void setVideoOptionsListener(VideoOptionsListener listener)
            throws RemoteException;

    public abstract void setVideoStateListener(VideoStateListener listener)
            throws RemoteException;

    public abstract void setRewardedVideoListener(RewardedVideoListener listener)
            throws RemoteException;

    public abstract void setUserId(String userId)
            throws RemoteException;

    /**
     * Takes a RemoteCallback, the same interface that CustomRenderedAdLoadedListenerStub
     * implements.
     */
    public abstract void setCorrelator(RemoteCallback callback)
            throws RemoteException;

    public abstract String getMediationAdapterClassName()
            throws RemoteException;

    public abstract void initialize(InitParams params, String value)
            throws RemoteException;

    /**
     * The request is passed as an AdRequestParcel, whose writeToParcel encodes all eighteen
     * request fields for the binder call.
     */
    public abstract boolean loadAd(AdRequestParcel request)
            throws RemoteException;

    public abstract void setAdClientListener(AdClientListener listener)
            throws RemoteException;

    public abstract String getMediationAdapterVersion()
            throws RemoteException;

    public abstract void setAppEventHandler(AppEventHandler handler)
            throws RemoteException;

    public abstract void resumeAds()
            throws RemoteException;

    public abstract void setDataListener(DataListener listener)
            throws RemoteException;

    public abstract void setPlayStoreListener(PlayStoreListener listener)
            throws RemoteException;

    public abstract String getAdUnitId()
            throws RemoteException;

    public abstract void showInterstitial()
            throws RemoteException;

    public abstract boolean isLoaded()
            throws RemoteException;

    public abstract boolean isReady()
            throws RemoteException;

    public abstract AdInfoCallback getAdInfoCallback()
            throws RemoteException;

    public abstract Bundle getAdMetadata()
            throws RemoteException;

    public abstract AdClientListener getAdClientListener()
            throws RemoteException;

    public abstract void setAdInfoCallback(AdInfoCallback callback)
            throws RemoteException;

    public abstract VideoControllerBinder getVideoController()
            throws RemoteException;
}
