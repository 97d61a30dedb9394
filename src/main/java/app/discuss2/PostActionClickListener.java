/*
 * Forwards a click to the adapter's toggleLike with the position, the post, and the text and icon
 * views captured when the listener was built. The constructor takes the TextView before the
 * ImageView, which is the order toggleLike uses.
 */
package app.discuss2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import in.quaralix.prep.data.dto.discuss.Post;

public final class PostActionClickListener implements View.OnClickListener {
    public final PostAdapter fragment;
    public final int position;
    public final Post post;
    public final ImageView icon;
    public final TextView text;

    @Override
    public final void onClick(View view) {
        fragment.toggleLike(position, post, text, icon);
    }

    public PostActionClickListener(PostAdapter fragment, int position, Post post, TextView textView, ImageView imageView) {
        this.fragment = fragment;
        this.position = position;
        this.post = post;
        this.text = textView;
        this.icon = imageView;
    }
}
