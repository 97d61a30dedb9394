package app.ui.listeners;

import in.quaralix.prep.skholar.ui.component.articles.ArticlesActivity;

/**
 * Implemented by the object returned from generatedComponent(); ContextAvailableListener casts to this type.
 */
public interface ArticlesInjector {
    void injectArticlesActivity(ArticlesActivity activity);
}
