/*
 * Injects an article list activity through ArticleListInjector once, when the activity's context
 * first becomes available.
 */
package app.ui.articles;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import in.quaralix.prep.skholar.ui.component.articleslist.ArticleListActivity;

public class ArticleListContextListener implements OnContextAvailableListener {
    public final ArticleBaseActivity activity;

    public ArticleListContextListener(ArticleBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        ArticleBaseActivity activity = this.activity;
        // Inject only once
        if (!activity.injected) {
            // Set ahead of inject so any later context callback leaves the activity alone; the
            // cast requires an ArticleListActivity.
            activity.injected = true;
            ((ArticleListInjector) activity.generatedComponent()).inject((ArticleListActivity) activity);
        }
    }
}
