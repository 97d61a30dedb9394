/*
 * Shares a post on click by passing its address to the adapter's callback: the discuss base URL
 * plus "/Post-" plus the post ID, so ID 42 gives base + "/Post-42". Any exception is swallowed.
 */
package app.discuss2;

import android.view.View;

import in.quaralix.prep.data.dto.discuss.Post;
import in.quaralix.prep.data.manipulation.LargeDataHandler;

public final class OpenPostClickListener implements View.OnClickListener {
    public final PostAdapter fragment;
    public final Post post;

    @Override
    public final void onClick(View view) {
        PostAdapter fragment = this.fragment;
        Post post = this.post;
        try {
            fragment.callback.sharePost(LargeDataHandler.getInstance().getDiscussBaseUrl() + "/Post-" + post.getPostId());
        } catch (Exception e) {}
    }

    public OpenPostClickListener(PostAdapter fragment, Post post) {
        this.fragment = fragment;
        this.post = post;
    }
}
