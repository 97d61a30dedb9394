/*
 * Adapts the custom-template failure callback to the mediation listener: it converts the native ad
 * to an AdError and forwards that error with the message string.
 */
package app.ads;

import com.google.ads.mediation.AbstractAdViewAdapter;

import mediation.CustomTemplateAd;

@Marker
public final class AdapterListenerAdapter extends ListenerBase {

    public final CustomTemplateAd.Listener listener;

    public AdapterListenerAdapter(CustomTemplateAd.Listener listener) {
    	super();
        this.listener = listener;
    }

    @Override
    public final void onAdFailed(NativeCustomTemplateAd customTemplateAd, String string) {
        // The stored listener is cast to AbstractAdViewAdapter.f_2 below; any other implementation
        // throws ClassCastException.
        CustomTemplateAd.Listener listener = this.listener;
        AdError ad = AdError.from(customTemplateAd);
        ((AbstractAdViewAdapter.f_2)listener).g(ad, string);
    }

}
