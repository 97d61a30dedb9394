package app.news;

import in.quaralix.prep.skholar.ui.component.news.NewsActivity;

/**
 * The activity component implements this so that HiltNewsActivity can inject NewsActivity once
 * its context is available.
 */
public interface NewsActivityInjector {

    void injectNewsActivity(NewsActivity activity);
}
