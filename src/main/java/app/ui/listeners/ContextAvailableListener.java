/*
 * Runs the owner's injection once when its context becomes available; the owner is cast to
 * ArticlesActivity, so only that activity can use this listener.
 */
package app.ui.listeners;

import android.content.Context;

import in.quaralix.prep.skholar.ui.component.articles.ArticlesActivity;

public class ContextAvailableListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final InjectableActivity owner;

    public ContextAvailableListener(InjectableActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onContextAvailable(Context context) {
        InjectableActivity owner = this.owner;
        if (!owner.injected) {
            // The flag is set before injecting, so a repeat callback is skipped even if injection
            // throws.
            owner.injected = true;
            ((ArticlesInjector) owner.generatedComponent()).injectArticlesActivity((ArticlesActivity) owner);
        }
    }
}
