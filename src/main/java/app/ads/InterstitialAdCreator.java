/*
 * Loader task that builds an interstitial ad manager for one context, ad config, ad unit id and
 * adapter factory. It builds the manager either through a remote client API or, as a fallback,
 * through the loader's local client. When the local client returns null, the task logs the
 * fallback and returns an EmptyAdManager, so the fallback path never returns null.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import app.dynamic.ObjectWrapperImpl;

public final class InterstitialAdCreator extends AdClientLoader.Task {
    public final Context context;
    public final AdConfig adConfig;
    public final String adUnitId;
    public final AdapterFactory options;
    public final AdClientLoader loader;

    public InterstitialAdCreator(
            AdClientLoader adLoader, Context context, AdConfig adConfig, String adUnitId, AdapterFactory options) {
        // Task is an inner class of the loader and needs its enclosing instance.
        adLoader.super();
        this.loader = adLoader;
        this.context = context;
        this.adConfig = adConfig;
        this.adUnitId = adUnitId;
        this.options = options;
    }

    @Override
    public final Object createInterstitialManager(RemoteClientApi gmsLoader) throws RemoteException {
        // The context is wrapped in an ObjectWrapperImpl before it is handed to the remote API.
        return gmsLoader.createInterstitialAdManager(
                new ObjectWrapperImpl<>(context), adConfig, adUnitId, options, 12451000);
    }

    @Override
    public final Object createFallbackAd() throws RemoteException {
        IAdManager adManager = loader.localClient.createAdManager(context, adConfig, adUnitId, options, 2);
        if (adManager != null) {
            return adManager;
        }
        AdClientLoader.logFallback(context, "interstitial");
        return new EmptyAdManager();
    }
}
