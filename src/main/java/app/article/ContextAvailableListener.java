/*
 * Registered by InjectableActivity's constructor, this listener runs member injection through the
 * activity's generated component once a context is available.
 */
package app.article;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import in.quaralix.prep.skholar.ui.component.articledetails.ArticleDetailsActivity;

public class ContextAvailableListener implements OnContextAvailableListener {

    public final InjectableActivity activity;

    // Injects the activity once, as soon as its context is available.
    @Override
    public void onContextAvailable(Context context) {
        InjectableActivity activity = this.activity;
        // The flag is set before injecting, so a repeated callback skips injection. The cast
        // requires the activity to be an ArticleDetailsActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((ArticleDetailsInjector) activity.generatedComponent()).injectArticleDetails((ArticleDetailsActivity) activity);
        }
    }

    public ContextAvailableListener(InjectableActivity injectableActivity) {
        this.activity = injectableActivity;
    }
}
