/*
 * Contract for the generated component that injects an article details activity, called from
 * ContextAvailableListener.
 */
package app.article;

import in.quaralix.prep.skholar.ui.component.articledetails.ArticleDetailsActivity;

public interface ArticleDetailsInjector {

    public void injectArticleDetails(ArticleDetailsActivity articleDetailsActivity);
}
