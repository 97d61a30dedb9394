/*
 * Click handler that passes the position, post, text view and image view captured when it was
 * built to PostAdapter.toggleLike.
 */
package app.discuss2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import in.quaralix.prep.data.dto.discuss.Post;

public final class PostImageClickListener implements View.OnClickListener {
    public final Post post;
    public final ImageView imageView;
    public final int position;
    public final TextView textView;
    public final PostAdapter adapter;

    public PostImageClickListener(PostAdapter adapter, int position, Post post, TextView textView, ImageView imageView) {
        this.adapter = adapter;
        this.position = position;
        this.post = post;
        this.textView = textView;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View view) {
        // Uses the position given at construction rather than the holder's current adapter
        // position, and passes the text view before the image view.
        this.adapter.toggleLike(this.position, this.post, this.textView, this.imageView);
    }
}
