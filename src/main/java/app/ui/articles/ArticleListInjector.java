/*
 * Component contract that injects dependencies into the article list activity.
 */
package app.ui.articles;

import in.quaralix.prep.skholar.ui.component.articleslist.ArticleListActivity;

public interface ArticleListInjector {
    void inject(ArticleListActivity articleListActivity);
}
