/*
 * Click handler that returns the user from the feed detail screen by delegating to the activity
 * given at construction, whatever view fired the click.
 */
package app.feed;

import android.view.View;

import in.quaralix.prep.ui.component.feed.FeedDetailViewActivity;

/**
 * Forwards every click to navigateBack, whichever view was clicked.
 */
public final class FeedDetailClickListener implements View.OnClickListener {
    public final FeedDetailViewActivity activity;

    public FeedDetailClickListener(FeedDetailViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.navigateBack();
    }
}
