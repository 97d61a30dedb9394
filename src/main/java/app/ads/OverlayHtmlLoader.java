/*
 * Message listener that loads overlay HTML from the message map into the ad web view, which its
 * holder keeps through a weak reference. Completion is tied to a pending result through a load
 * callback.
 */
package app.ads;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class OverlayHtmlLoader implements messaging.GmsListener<Object> {
    public final WeakPairRemover holder;
    public final PendingResult request;

    public OverlayHtmlLoader(WeakPairRemover weakPairRemover, PendingResult pendingResult) {
        this.holder = weakPairRemover;
        this.request = pendingResult;
    }

    @Override
    public final void onMessage(Object obj, Map<String, String> map) {
        PendingResult pendingResult = this.request;
        AdWebView adWebView = (AdWebView) ((WeakReference) this.holder.owner).get();
        // Once the web view has been garbage collected, nothing is loaded. Instead, a callback
        // named "/loadHtml" is attached to the pending result's future on the default executor.
        if (adWebView == null) {
            FutureUtils.addCallback(((FuturePendingResult) pendingResult).future, new ObjectHolder("/loadHtml", this), ExecutorHolder.defaultExecutor);
            return;
        }
        // The load callback is installed before loading starts, so it is already set when the page
        // loads.
        adWebView.getAdWebViewClient().setLoadCallback(new HtmlLoadCallback(this, map, pendingResult));
        String str = map.get("overlayHtml");
        String str2 = map.get("baseUrl");
        // A missing or empty baseUrl loads the HTML through loadData. Otherwise, the baseUrl is
        // passed as the base URL with a null history URL.
        if (TextUtils.isEmpty(str2)) {
            adWebView.loadData(str, "text/html", "UTF-8");
        } else {
            adWebView.loadDataWithBaseURL(str2, str, "text/html", "UTF-8", null);
        }
    }
}
