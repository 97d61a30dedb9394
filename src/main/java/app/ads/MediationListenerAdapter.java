/*
 * Forwards ad events from a MediationListenerRef. If the listener is set, the load, failure,
 * click, open and close methods cast it to AdapterRewardListener and cast
 * AbstractAdViewAdapter.zza of its adapter to MediationListenerProxy. They check the main thread
 * and call the proxy's delegate with the adapter wrapped in an ObjectWrapper, logging a
 * RemoteException. Video start, resume and app events go straight to the AdapterRewardListener.
 * After the close callback, notifyAdClosed calls zza with null.
 */
package app.ads;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

import java.util.Objects;

import adapters.AdapterRewardListener;
import common.Checks;
import dynamic.ObjectWrapper;
import mediation.MediationListenerRef;
import reward.RewardedAdListener;

/**
 * Forwards listener calls to the adapter's listener and its mediation listener.
 */
@Marker
public final class MediationListenerAdapter extends AdListenerStub {

    /**
     * The field is mutable and may be null, and each method checks it first, so a null listener
     * makes every call do nothing. A non-null value must be an AdapterRewardListener, or the cast
     * throws.
     */
    public MediationListenerRef listener;

    public MediationListenerAdapter(MediationListenerRef listener) {
        this.listener = listener;
    }

    @Override
    public final void notifyVideoStarted() {
        // Unlike the proxy-based methods, this one does no main-thread check and skips the
        // delegate.
        if (listener != null) {
            ((AdapterRewardListener) listener).onVideoStarted();
        }
    }

    @Override
    public final void notifyAdLoaded() {
        // The field is read once into a local, so the null check and later use see the same
        // reference.
        MediationListenerRef listener = this.listener;
        if (listener != null) {
            AdapterRewardListener rewardListener = (AdapterRewardListener) listener;
            // The zza result is cast to MediationListenerProxy below. Another type throws
            // ClassCastException, and null fails requireNonNull.
            RewardedAdListener adListener =
                    AbstractAdViewAdapter.zza((AbstractAdViewAdapter) rewardListener.adapter);
            AbstractAdViewAdapter adapter = (AbstractAdViewAdapter) rewardListener.adapter;
            MediationListenerProxy proxy = (MediationListenerProxy) adListener;
            // This null check runs before the main-thread check, so a missing proxy throws
            // NullPointerException first.
            Objects.requireNonNull(proxy);
            Checks.checkMainThread("#008 Must be called on the main UI thread.");
            try {
                // Each delegate call gets a fresh ObjectWrapper around the same adapter.
                proxy.delegate.onAdLoaded(new ObjectWrapper<>(adapter));
            } catch (RemoteException e) {
                // Only RemoteException is caught and logged; any other exception thrown by the
                // delegate propagates to the caller.
                Logger.logWarning("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public final void onResume() {
        // This goes straight to the AdapterRewardListener, with no proxy and no thread check.
        if (listener != null) {
            ((AdapterRewardListener) listener).onResume();
        }
    }

    @Override
    public final void notifyAdFailedToLoad(int errorCode) {
        MediationListenerRef listener = this.listener;
        if (listener != null) {
            AdapterRewardListener rewardListener = (AdapterRewardListener) listener;
            RewardedAdListener adListener =
                    AbstractAdViewAdapter.zza((AbstractAdViewAdapter) rewardListener.adapter);
            AbstractAdViewAdapter adapter = (AbstractAdViewAdapter) rewardListener.adapter;
            MediationListenerProxy proxy = (MediationListenerProxy) adListener;
            Objects.requireNonNull(proxy);
            Checks.checkMainThread("#008 Must be called on the main UI thread.");
            try {
                // errorCode is passed through unchanged, for example 3 arrives as 3.
                proxy.delegate.onAdFailedToLoad(new ObjectWrapper<>(adapter), errorCode);
            } catch (RemoteException e) {
                Logger.logWarning("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public final void notifyAdClicked() {
        MediationListenerRef listener = this.listener;
        if (listener != null) {
            AdapterRewardListener rewardListener = (AdapterRewardListener) listener;
            RewardedAdListener adListener =
                    AbstractAdViewAdapter.zza((AbstractAdViewAdapter) rewardListener.adapter);
            AbstractAdViewAdapter adapter = (AbstractAdViewAdapter) rewardListener.adapter;
            MediationListenerProxy proxy = (MediationListenerProxy) adListener;
            Objects.requireNonNull(proxy);
            Checks.checkMainThread("#008 Must be called on the main UI thread.");
            try {
                proxy.delegate.onAdClicked(new ObjectWrapper<>(adapter));
            } catch (RemoteException e) {
                Logger.logWarning("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public final void setAppEventListener(AppEvent appEvent) {
        if (listener != null) {
            // The AppEvent is wrapped in an AppEventWrapper before it is handed on, and no thread
            // check is made.
            AppEventWrapper wrappedAppEvent = new AppEventWrapper(appEvent);
            ((AdapterRewardListener) listener).onAppEvent(wrappedAppEvent);
        }
    }

    @Override
    public final void notifyAdOpened() {
        MediationListenerRef listener = this.listener;
        if (listener != null) {
            AdapterRewardListener rewardListener = (AdapterRewardListener) listener;
            RewardedAdListener adListener =
                    AbstractAdViewAdapter.zza((AbstractAdViewAdapter) rewardListener.adapter);
            AbstractAdViewAdapter adapter = (AbstractAdViewAdapter) rewardListener.adapter;
            MediationListenerProxy proxy = (MediationListenerProxy) adListener;
            Objects.requireNonNull(proxy);
            Checks.checkMainThread("#008 Must be called on the main UI thread.");
            try {
                // The open callback takes the same path as the click callback, differing only in
                // the delegate method.
                proxy.delegate.onAdOpened(new ObjectWrapper<>(adapter));
            } catch (RemoteException e) {
                Logger.logWarning("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public final void notifyAdClosed() {
        MediationListenerRef listener = this.listener;
        if (listener != null) {
            AdapterRewardListener rewardListener = (AdapterRewardListener) listener;
            RewardedAdListener adListener =
                    AbstractAdViewAdapter.zza((AbstractAdViewAdapter) rewardListener.adapter);
            AbstractAdViewAdapter adapter = (AbstractAdViewAdapter) rewardListener.adapter;
            MediationListenerProxy proxy = (MediationListenerProxy) adListener;
            Objects.requireNonNull(proxy);
            Checks.checkMainThread("#008 Must be called on the main UI thread.");
            try {
                // The catch does not return, so the zza reset below runs whether this call
                // succeeds or its RemoteException is logged.
                proxy.delegate.onAdClosed(new ObjectWrapper<>(adapter));
            } catch (RemoteException e) {
                Logger.logWarning("#007 Could not call remote method.", e);
            }
            // Clears the adapter's reference after the ad was closed.
            AbstractAdViewAdapter.zza((AbstractAdViewAdapter) rewardListener.adapter, null);
        }
    }
}
