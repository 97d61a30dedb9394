/*
 * Observes a string discussion response and reports every handled outcome through onStringResult.
 * A Success with data and a non-null result passes that result. A DataError passes the fixed key
 * "comment.fail.send" instead, so the fragment handles failure on the same path as success rather
 * than through onRequestError.
 */
package app.dialog;

import androidx.lifecycle.Observer;

import in.quaralix.prep.data.Resource;
import in.quaralix.prep.data.dto.discuss.BaseStringDiscussResponse;

public final class BaseStringFailObserver implements Observer {
    public final DiscussForumFragment fragment;

    public BaseStringFailObserver(DiscussForumFragment discussForumFragment) {
        this.fragment = discussForumFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        if (resource != null) {
            if (resource instanceof Resource.Success) {
                if (resource.getData() != null
                        && ((BaseStringDiscussResponse) resource.getData()).getBaseStringDiscuss().getResult() != null) {
                    fragment.onStringResult(((BaseStringDiscussResponse) resource.getData()).getBaseStringDiscuss().getResult());
                }
            } else if (resource instanceof Resource.DataError) {
                fragment.onStringResult("comment.fail.send");
            }
        }
    }
}
