/*
 * Forwards leaderboard responses to the discussion fragment. A Success with data and a non-null
 * result is split by its isAuthenticated string: "0" calls onUnauthenticated, and any other value
 * hands the result to onLeaderBoardResult. A DataError calls onRequestError, while null emissions
 * and a Success without data or result reach no callback.
 */
package app.dialog;

import androidx.lifecycle.Observer;

import in.quaralix.prep.data.Resource;
import in.quaralix.prep.data.dto.discuss.BaseLeaderBoardDiscussResponse;

public final class BaseLeaderBoardObserver implements Observer {
    public final DiscussForumFragment fragment;

    public BaseLeaderBoardObserver(DiscussForumFragment discussForumFragment) {
        this.fragment = discussForumFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        if (resource != null) {
            if (resource instanceof Resource.Success) {
                // Non-null data must carry a leaderboard wrapper, since getResult is called on it
                // directly.
                if (resource.getData() != null && ((BaseLeaderBoardDiscussResponse) resource.getData())
                        .getBaseLeaderBoardDiscuss().getResult() != null) {
                    if (((BaseLeaderBoardDiscussResponse) resource.getData()).getBaseLeaderBoardDiscuss().getResult()
                            .isAuthenticated().equals("0")) {
                        fragment.onUnauthenticated();
                    } else {
                        fragment.onLeaderBoardResult(((BaseLeaderBoardDiscussResponse) resource.getData())
                                .getBaseLeaderBoardDiscuss().getResult());
                    }
                }
            } else if (resource instanceof Resource.DataError) {
                fragment.onRequestError();
            }
        }
    }
}
