/*
 * On the hide-overlay message, hides the weakly held web view by setting its visibility to
 * View.GONE; if that view has already been collected, it instead passes itself, paired with
 * /hideOverlay, to a listener registration on the overlay's handler, run on the background
 * executor.
 */
package app.ads;

import gmsg.GmsListener;
import java.lang.ref.WeakReference;
import java.util.Map;

public final class HideOverlayListener implements GmsListener<Object> {
    public final AdOverlay adOverlay;
    public final WeakPairRemover owner;

    public HideOverlayListener(WeakPairRemover weakRemover, AdOverlay adOverlay) {
        this.owner = weakRemover;
        this.adOverlay = adOverlay;
    }

    @Override
    public final void onEvent(Object obj, Map<String, String> map) {
        AdWebView adWebView = (AdWebView) ((WeakReference) this.owner.owner).get();
        if (adWebView != null) {
            adWebView.getView().setVisibility(8);
        } else {
            FutureUtils.registerListener(((SnackbarUtils) this.adOverlay).handler, new ObjectHolder("/hideOverlay", this), BackgroundExecutors.executor);
        }
    }
}
