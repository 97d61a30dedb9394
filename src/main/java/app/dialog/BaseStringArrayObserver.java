/*
 * Delivers string-array responses to the discussion fragment. A Success with data and a non-null
 * result calls onStringArrayResult with that result, and a DataError calls onRequestError. No
 * authentication check is made, and null or result-less emissions are ignored.
 */
package app.dialog;

import androidx.lifecycle.Observer;

import in.quaralix.prep.data.Resource;
import in.quaralix.prep.data.dto.discuss.BaseStringArrayDiscussResponse;

public final class BaseStringArrayObserver implements Observer {
    public final DiscussForumFragment fragment;

    public BaseStringArrayObserver(DiscussForumFragment discussForumFragment) {
        this.fragment = discussForumFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        if (resource != null) {
            if (resource instanceof Resource.Success) {
                // Both the data and its nested result must be present before the fragment is
                // called.
                if (resource.getData() != null && ((BaseStringArrayDiscussResponse) resource.getData())
                        .getBaseStringArrayDiscuss().getResult() != null) {
                    fragment.onStringArrayResult(((BaseStringArrayDiscussResponse) resource.getData()).getBaseStringArrayDiscuss().getResult());
                }
            } else if (resource instanceof Resource.DataError) {
                fragment.onRequestError();
            }
        }
    }
}
