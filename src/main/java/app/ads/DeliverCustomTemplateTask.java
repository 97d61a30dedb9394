/*
 * Runnable that looks up the custom template listener registered for a template id in the owner's
 * ad manager settings and hands it to a callback; it must run on the main thread.
 */
package app.ads;

import java.util.Objects;

import app.common.ThreadChecks;
import app.internal.AdManagerBase;

public final class DeliverCustomTemplateTask implements Runnable {
    public final NativeAdLoaderHost owner;
    public final TemplateCallback callback;
    public final String templateId;

    public DeliverCustomTemplateTask(NativeAdLoaderHost owner, TemplateCallback callback, String templateId) {
        this.owner = owner;
        this.callback = callback;
        this.templateId = templateId;
    }

    @Override
    public final void run() {
        TemplateCallback callback = this.callback;
        AdManagerBase adManager = this.owner.adManager;
        // Throws NullPointerException before the thread check if the owner has no ad manager.
        Objects.requireNonNull(adManager);
        ThreadChecks.checkMainThread("getOnCustomTemplateAdLoadedListeners must be called on the main UI thread.");
        // The looked-up value is cast to CustomTemplateListener, so an entry of another type
        // throws ClassCastException.
        callback.deliver((CustomTemplateListener) adManager.settings.customTemplateListeners.get(this.templateId));
    }
}
