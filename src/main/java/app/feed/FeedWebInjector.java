/*
 * Component contract that injects dependencies into the feed web view activity.
 */
package app.feed;

import in.quaralix.prep.ui.component.feed.FeedWebView;

public interface FeedWebInjector {
    void inject(FeedWebView feedWebView);
}
