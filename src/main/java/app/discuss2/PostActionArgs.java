/*
 * Immutable bundle of the adapter, a post and a result callback, passed as extra to
 * DiscussClickListener type 0 and on to RatingSubmitListener.
 */
package app.discuss2;

import app.contract.ResultCallback;

import in.quaralix.prep.data.dto.discuss.Post;

public final  class PostActionArgs{

    public final PostAdapter fragment;
    public final Post post;
    public final ResultCallback listener;

    public PostActionArgs(PostAdapter PostAdapter, Post post, ResultCallback resultCallback) {
        this.fragment = PostAdapter;
        this.post = post;
        this.listener = resultCallback;
    }

}
