/*
 * Send-button click handler that hides the soft keyboard and then submits the post directly,
 * without the validation CreatePostSubmitClickListener performs.
 */
package app.discuss;

import android.view.View;

import in.quaralix.prep.ui.component.discuss.CreatePostBase;

public class CreatePostSendClickListener implements View.OnClickListener {

    public final CreatePostBase createPost;

    public CreatePostSendClickListener(CreatePostBase createPost) {
        this.createPost = createPost;
    }

    @Override
    public void onClick(View view) {
        // Hiding the keyboard first means it is gone even if submitPost moves away from the
        // screen.
        createPost.hideKeyboard(createPost, view);
        createPost.submitPost();
    }
}
