/*
 * Maps a string discussion response onto fragment callbacks. onStringResult receives the result
 * string of a Success whose data and result are non-null, and onRequestError handles a DataError.
 * Everything else, null included, is ignored, and no authentication check is made.
 */
package app.dialog;

import androidx.lifecycle.Observer;

import in.quaralix.prep.data.Resource;
import in.quaralix.prep.data.dto.discuss.BaseStringDiscussResponse;

public final class BaseStringDiscussObserver implements Observer {
    public final DiscussForumFragment fragment;

    public BaseStringDiscussObserver(DiscussForumFragment discussForumFragment) {
        this.fragment = discussForumFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        if (resource != null) {
            // Success is tested first, and a resource that is neither Success nor DataError falls
            // through with no call.
            if (resource instanceof Resource.Success) {
                if (resource.getData() != null
                        && ((BaseStringDiscussResponse) resource.getData()).getBaseStringDiscuss().getResult() != null) {
                    fragment.onStringResult(((BaseStringDiscussResponse) resource.getData()).getBaseStringDiscuss().getResult());
                }
            } else if (resource instanceof Resource.DataError) {
                fragment.onRequestError();
            }
        }
    }
}
