package app.news.articles;

/**
 * The fragment component implements this so that HiltNewsArticleListFragment can inject
 * NewsArticleListFragment once it is attached.
 */
public interface NewsArticleListInjector {

    void injectNewsArticleList(NewsArticleListFragment fragment);
}
