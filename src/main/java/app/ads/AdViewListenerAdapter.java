/*
 * Bridges a loaded native content ad to the mediation listener. It wraps the ad, builds a mapper,
 * stores the mapper on the listener adapter, binds it and reports the load over Binder.
 */
package app.ads;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

import common.Preconditions;
import formats.ContentAd;
import mediation.NativeMediationListener;

import java.util.Objects;

@Marker
public final class AdViewListenerAdapter extends UnifiedNativeAdLoadedBinder {
    public final ContentAd.OnLoadedListener listener;

    public AdViewListenerAdapter(ContentAd.OnLoadedListener loadedListener) {
        this.listener = loadedListener;
    }

    @Override
    public final void onNativeAdLoaded(ContentAdHandle nativeAd) {
        ContentAd.OnLoadedListener loadedListener = this.listener;
        ContentAdWrapper wrapper = new ContentAdWrapper(nativeAd);
        // These casts require the loaded listener and its mediation listener to be these exact
        // types; any other implementation fails with ClassCastException.
        AbstractAdViewAdapter.f_2 adapterListener = (AbstractAdViewAdapter.f_2) loadedListener;
        NativeMediationListener mediationListener = adapterListener.q;
        AbstractAdViewAdapter abstractAdViewAdapter = adapterListener.p;
        AbstractAdViewAdapter.c_2 mapper = new AbstractAdViewAdapter.c_2(wrapper);

        NativeListenerAdapter listenerAdapter = (NativeListenerAdapter) mediationListener;
        Objects.requireNonNull(listenerAdapter);

        // The adapter's fields are changed only after the main-thread check, and templateAd is
        // cleared while nativeMapper is set.
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        listenerAdapter.nativeMapper = mapper;
        listenerAdapter.templateAd = null;
        NativeListenerAdapter.bindMapper(abstractAdViewAdapter, mapper, null);
        try {
            ((RemoteAdapterListener) listenerAdapter.listener).onAdLoaded();
        } catch (RemoteException e) {
            // A failed remote call is logged and swallowed, so the mapper stays bound even when
            // the listener was not told.
            WebViewLog.warn("#007 Could not call remote method.", e);
        }
    }
}
