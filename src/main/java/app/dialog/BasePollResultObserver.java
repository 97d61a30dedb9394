/*
 * Passes poll-result responses from LiveData to the discussion fragment. A present result whose
 * isAuthenticated equals "0" is routed to onUnauthenticated, and every other present result goes
 * to onPollResult. A DataError is routed to onRequestError, and null or empty resources are
 * ignored.
 */
package app.dialog;

import androidx.lifecycle.Observer;

import in.quaralix.prep.data.Resource;
import in.quaralix.prep.data.dto.discuss.BasePollResultResponse;

public final class BasePollResultObserver implements Observer {
    public final DiscussForumFragment fragment;

    public BasePollResultObserver(DiscussForumFragment discussForumFragment) {
        this.fragment = discussForumFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        if (resource != null) {
            // Only Success and DataError are handled, so any other Resource subtype leaves the
            // fragment untouched.
            if (resource instanceof Resource.Success) {
                if (resource.getData() != null
                        && ((BasePollResultResponse) resource.getData()).getBasePollResult().getResult() != null) {
                    if (((BasePollResultResponse) resource.getData()).getBasePollResult().getResult().isAuthenticated()
                            .equals("0")) {
                        fragment.onUnauthenticated();
                    } else {
                        fragment.onPollResult(((BasePollResultResponse) resource.getData()).getBasePollResult().getResult());
                    }
                }
            } else if (resource instanceof Resource.DataError) {
                fragment.onRequestError();
            }
        }
    }
}
