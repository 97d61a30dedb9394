/*
 * Validates the create-post form before submitting. Result mode skips every check and submits at
 * once. Otherwise, a post must have an image or non-blank text. An MCQ post must have at least two
 * non-blank options and a selected answer. If a bitmap is held in LargeDataHandler, the image must
 * already be uploaded, or a dialog offers to retry the upload or remove the image. Each failure
 * stops the click after a message.
 */
package app.discuss;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import app.ui.AppConstants;
import in.quaralix.prep.data.manipulation.LargeDataHandler;
import in.quaralix.prep.ui.component.discuss.CreatePostBase;
import in.quaralix.regulatory.R;

public final class CreatePostSubmitClickListener implements View.OnClickListener
{
    public final CreatePostBase createPost;
    /**
     * Chooses how validation messages are shown: true uses a Snackbar on the clicked view, false
     * uses a short Toast.
     */
    public final boolean showSnackbar;

    public CreatePostSubmitClickListener(CreatePostBase createPost, boolean showSnackbar)
    {
        this.createPost = createPost;
        this.showSnackbar = showSnackbar;
    }

    @Override
    public final void onClick(View view)
    {
        CreatePostBase createPost = this.createPost;
        boolean showSnackbar = this.showSnackbar;
        int NO_STATE = CreatePostBase.NO_STATE;
        // The keyboard is hidden before any check, so it closes even when validation fails.
        createPost.hideKeyboard(createPost, view);
        int i;
        String msg;

        // Check for Result post mode:
        if (createPost.isResultMode)
        {
            // Result mode bypasses text, option and image checks and does not set pendingRequest.
            createPost.submitPost();
        }
        else
        {
            // Blank means empty after trim, so a message of only spaces counts as empty unless an
            // image is attached.
            if ( (!createPost.hasImage) && ((createPost.messageInput.getText().toString().trim().isEmpty())) )
            {
                msg = "Please fill in your message or image to be posted.";
                // Both branches end the click; the inner return in the Toast branch gives the same
                // result as the one after it.
                if (showSnackbar)
                {
                    Snackbar.make(view, msg, Snackbar.LENGTH_LONG).show();
                }
                else
                {
                    Toast.makeText(createPost, msg, Toast.LENGTH_SHORT).show();
                    return;
                }

                return;
            }
            else
            {
                // Check for poll question:
                if(createPost.isMcq)
                {
                    int validOptions = 0;
                    // Counts options that are non-blank after trimming. For example, ["A", " ",
                    // "B"] gives 2 and passes, while ["A", ""] gives 1 and is rejected.
                    for (i = 0; i < createPost.pollOptions.size(); i++)
                    {
                        if (!createPost.pollOptions.get(i).isEmpty())
                        {
                            String optText = createPost.pollOptions.get(i);
                            if (!(optText.trim().isEmpty()))
                            {
                                optText = optText.replaceAll(",", "&#44");
                                validOptions++;
                            }
                        }
                    }

                    // Zero and one valid option get separate messages, and either stops the
                    // submit.
                    if (validOptions == 0)
                    {
                        msg = "Options can not be empty in MCQ";
                        if (showSnackbar)
                            Snackbar.make(view, msg, Snackbar.LENGTH_LONG).show();
                        else
                            Toast.makeText(createPost, msg, Toast.LENGTH_SHORT).show();

                        return;
                    }
                    else if (validOptions == 1)
                    {
                        msg = "Can not have a single option in MCQ";
                        if (showSnackbar)
                            Snackbar.make(view, msg, Snackbar.LENGTH_LONG).show();
                        else
                            Toast.makeText(createPost, msg, Toast.LENGTH_SHORT).show();

                        return;
                    }

                    // -1 means no answer chosen. PollOptionCheckListener sets 999 when its
                    // checkbox is ticked, which passes this check.
                    if (createPost.selectedAnswer == -1)
                    {
                        msg = "Select either the correct answer or the checkbox if you are not sure.";
                        if (showSnackbar)
                        {
                            Snackbar.make(view, msg, Snackbar.LENGTH_LONG).show();
                        }
                        else
                        {
                            Toast.makeText(createPost, msg, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        return;
                    }
                }

                // Verify if image was uploaded or not:
                if (LargeDataHandler.getInstance().getMDiscussPostBitmap() != null)
                {
                    // A non-null uploadedPath is taken to mean the held bitmap was uploaded, so
                    // the post can be sent with it.
                    if (createPost.uploadedPath != null)
                    {
                        createPost.pendingRequest = 13;
                            createPost.submitPost();
                    }
                    else
                    {
                        AlertDialog.Builder builder;

                        AppConstants constants = AppConstants.INSTANCE;
                        // The night-mode flag read from this preferences file picks the dialog
                        // theme, so the dialog matches the app's current mode.
                        SharedPreferences preferences = createPost.getSharedPreferences("oliveboardpref", 0);
                        preferences.edit();
                        if (!(preferences.getBoolean("nightmode", false)))
                        {
                            builder = new AlertDialog.Builder(createPost, R.style.MyDialogStyle);
                        }
                        else
                        {
                            builder = new AlertDialog.Builder(createPost, R.style.MyDialogStyleNightMode);
                        }

                        builder.setMessage("Image was not uploaded successfully. Would you like to retry or remove image ?");
                        // Retry calls uploadImage again and Remove calls clearPost(true). Neither
                        // button submits the post.
                        builder.setPositiveButton("Retry", new RetryUploadListener(createPost));
                        builder.setNegativeButton("Remove", new RemoveImageListener(createPost));
                        builder.show();
                    }
                }

                else
                {
                    // With no bitmap held, the post is sent as text or poll only, with the same
                    // pendingRequest value as the uploaded-image path.
                    createPost.pendingRequest = 13;
                    createPost.submitPost();
                }
            }
        }
    }

}
