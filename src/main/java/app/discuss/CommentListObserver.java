/*
 * Turns each comment-list Resource emitted to this observer into UI work on a
 * DiscussCommentActivity. A success that carries a result list goes to submitList. A DataError
 * shows a fixed error key. Null values and any other Resource subtype are ignored.
 */
package app.discuss;

import androidx.lifecycle.Observer;

import in.quaralix.prep.data.Resource;
import in.quaralix.prep.data.dto.discuss.BaseCommentListDiscussResponse;
import in.quaralix.prep.ui.component.discuss.DiscussCommentActivity;

import java.util.Objects;

public final class CommentListObserver implements Observer
{
    public final DiscussCommentActivity activity;

    public CommentListObserver(DiscussCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj)
    {
        DiscussCommentActivity activity = this.activity;

        Resource resource = (Resource) obj;
        // Fails fast with a NullPointerException if the observer was built with a null activity,
        // before the resource is inspected.
        Objects.requireNonNull(activity);

        if (resource != null)
        {
            if (resource instanceof Resource.Success)
            {
                // A success payload must carry a non-null getBaseCommentListDiscuss(). Only the
                // payload and its result are null-checked, and a null result submits nothing.
                if ( (resource.getData() != null) && (((BaseCommentListDiscussResponse) resource.getData()).getBaseCommentListDiscuss().getResult() != null))
                {
                    activity.submitList(
                            ((BaseCommentListDiscussResponse) resource.getData()).getBaseCommentListDiscuss().getResult()
                    );
                }
            }
            else if (resource instanceof Resource.DataError)
            {
                // The string passed is a key-like literal, not the text from the failed response.
                activity.showError("comment.fail.list");
            }
        }

    }
}
