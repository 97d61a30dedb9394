/*
 * Click handler that sends the author of the post it was built with, as username and user id, to
 * PostAdapter.openUserTopics.
 */
package app.discuss2;

import android.view.View;

import in.quaralix.prep.data.dto.discuss.Post;

import java.util.Objects;

public final class PostAuthorClickListener implements View.OnClickListener {
    public final Post post;
    public final PostAdapter adapter;

    public PostAuthorClickListener(PostAdapter adapter, Post post) {
        this.adapter = adapter;
        this.post = post;
    }

    @Override
    public final void onClick(View view) {
        PostAdapter postAdapter = this.adapter;
        Post post = this.post;
        // A null adapter throws here, before the post's getters run.
        Objects.requireNonNull(postAdapter);
        postAdapter.openUserTopics(post.getUsername(), post.getUserid());
    }
}
