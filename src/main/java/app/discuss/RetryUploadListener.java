/*
 * Dialog button handler that starts the image upload again. It is wired as the "Retry" choice when
 * a post's image has not been uploaded.
 */
package app.discuss;

import android.content.DialogInterface;

import in.quaralix.prep.ui.component.discuss.CreatePostBase;

public class RetryUploadListener implements DialogInterface.OnClickListener {
    public final CreatePostBase createPost;

    public RetryUploadListener(CreatePostBase createPost) {
        this.createPost = createPost;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        CreatePostBase createPost = this.createPost;
        int NO_STATE = CreatePostBase.NO_STATE;
        // Only the upload is restarted here; the post is not submitted by this click.
        createPost.uploadImage();
    }

}
