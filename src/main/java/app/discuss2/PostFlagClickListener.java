/*
 * Click handler that passes its stored position, post, boolean flag and text view unchanged to
 * PostAdapter.openComments.
 */
package app.discuss2;

import android.view.View;
import android.widget.TextView;

import in.quaralix.prep.data.dto.discuss.Post;

public final class PostFlagClickListener implements View.OnClickListener {
    public final boolean flag;
    public final TextView textView;
    public final PostAdapter adapter;
    public final int position;
    public final Post post;

    public PostFlagClickListener(PostAdapter adapter, int position, Post post, boolean flag, TextView textView) {
        this.adapter = adapter;
        this.position = position;
        this.post = post;
        this.flag = flag;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        // The position is the one captured when this listener was made, so it does not follow
        // later moves in the list.
        this.adapter.openComments(this.position, this.post, this.flag, this.textView);
    }
}
