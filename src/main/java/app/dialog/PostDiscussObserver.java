/*
 * Forwards post responses to the discussion fragment. A Success whose data holds a non-null post
 * result calls onPostResult with it, and a DataError calls onRequestError. No authentication check
 * is made, and null emissions or a Success missing data or result are ignored.
 */
package app.dialog;

import androidx.lifecycle.Observer;

import in.quaralix.prep.data.Resource;
import in.quaralix.prep.data.dto.discuss.BasePostDiscussResponse;

public final class PostDiscussObserver implements Observer {
    public final DiscussForumFragment fragment;

    public PostDiscussObserver(DiscussForumFragment discussForumFragment) {
        this.fragment = discussForumFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        if (resource != null) {
            if (resource instanceof Resource.Success) {
                if (resource.getData() != null
                        && ((BasePostDiscussResponse) resource.getData()).getBasePostResponse().getResult() != null) {
                    fragment.onPostResult(((BasePostDiscussResponse) resource.getData()).getBasePostResponse().getResult());
                }
            } else if (resource instanceof Resource.DataError) {
                fragment.onRequestError();
            }
        }
    }
}
