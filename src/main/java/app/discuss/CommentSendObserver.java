/*
 * Reacts to the Resource emitted when a comment is sent. On success the server's result string is
 * shown to the user, and on DataError a fixed key is shown instead. Both go through the activity's
 * showError. A null value or any other Resource subtype does nothing.
 */
package app.discuss;

import androidx.lifecycle.Observer;

import in.quaralix.prep.data.Resource;
import in.quaralix.prep.data.dto.discuss.BaseStringDiscussResponse;
import in.quaralix.prep.ui.component.discuss.DiscussCommentActivity;

import java.util.Objects;

public final class CommentSendObserver implements Observer
{
    public final DiscussCommentActivity activity;

    public CommentSendObserver(DiscussCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {

        DiscussCommentActivity activity = this.activity;
        Resource resource = (Resource) obj;
        // Throws before any handling if the observer holds a null activity.
        Objects.requireNonNull(activity);

        if (resource != null)
        {
            if (resource instanceof Resource.Success)
            {
                // Needs getBaseStringDiscuss() to be non-null; only the payload and its result
                // string are checked.
                if ((resource.getData() != null) && (((BaseStringDiscussResponse) resource.getData()).getBaseStringDiscuss().getResult() != null))
                {
                    // The success message reuses the same display path as failures.
                    activity.showError(((BaseStringDiscussResponse) resource.getData()).getBaseStringDiscuss().getResult());
                }

            }
            else if (resource instanceof Resource.DataError)
            {
                activity.showError("comment.fail.send");
            }

        }

    }

}
