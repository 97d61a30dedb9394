package app.search;

import in.quaralix.prep.ui.component.search.SearchActivity;

/**
 * Injection entry point that the generated component of {@link HiltSearchActivity} is cast to.
 */
public interface SearchInjector {
    /**
     * Fills the injected members of the given search activity.
     */
    void injectSearchActivity(SearchActivity activity);
}
