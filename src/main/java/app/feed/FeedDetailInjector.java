/*
 * Component contract that injects dependencies into a feed detail activity.
 */
package app.feed;

import in.quaralix.prep.ui.component.feed.FeedDetailViewActivity;

public interface FeedDetailInjector {
    void inject(FeedDetailViewActivity feedDetailViewActivity);
}
